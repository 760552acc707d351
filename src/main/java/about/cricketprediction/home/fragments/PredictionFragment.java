/*
 * Shows the current match prediction from values held in Global: the teams and match name, the
 * stadium and time, and three captions. No request is made, so the text is whatever Global holds
 * when the view is created.
 */
package about.cricketprediction.home.fragments;

import about.cricketprediction.R;
import about.cricketprediction.util.Global;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PredictionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prediction, container, false);

        TextView textTeam = view.findViewById(R.id.teams_textView);
        TextView textStadium = view.findViewById(R.id.match_detail_text_view);
        TextView textCaption1 = view.findViewById(R.id.prediction_status_text_view_0);
        TextView textCaption2 = view.findViewById(R.id.prediction_status_text_view_1);
        TextView textCaption3 = view.findViewById(R.id.prediction_status_text_view_2);

        // For team_a "A", team_b "B" and match "Final" this gives "A Vs B," with "Final" on a
        // second line. With the empty defaults only " Vs ," and a line break remain.
        textTeam.setText(String.format("%s Vs %s,\n%s", Global.team_a, Global.team_b, Global.match));
        textStadium.setText(String.format("%s\n%s", Global.stadium, Global.time));

        textCaption1.setText(Global.caption_1);
        textCaption2.setText(Global.caption_2);
        textCaption3.setText(Global.caption_3);
        return view;
    }
}
