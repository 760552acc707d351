/*
 * Fetches upcoming matches and lists each one's name, time and stadium. onCreateView starts the
 * GET. onSuccess builds a fresh list from the "upcoming_matches" array and binds it to the
 * ListView through ScheduleAdapter. Errors and non-success replies leave the ListView without an
 * adapter.
 */
package about.cricketprediction.home.fragments;

import about.cricketprediction.R;
import about.cricketprediction.adapter.ScheduleAdapter;
import about.cricketprediction.data.ScheduleData;
import about.cricketprediction.util.Global;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.manager.RequestManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduleFragment extends Fragment implements RequestManager.RequestListener {

    ListView matchesListView;

    /**
     * Rebuilt on every successful callback, so a repeated response replaces the earlier entries
     * instead of appending to them.
     */
    ArrayList<ScheduleData> matchesEntries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);
        matchesListView = view.findViewById(R.id.schedule_listView);

        RequestManager.getInstance().get(Global.URL_SCHEDULE, this, 1);
        return view;
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String tag, int requestCode) {
        try {
            // Created before parsing, so even a failed parse leaves a non-null list that may hold
            // only part of the entries.
            matchesEntries = new ArrayList<>();
            JSONObject object = new JSONObject(response);
            if (object.optString("status").equals("Success")) {
                JSONArray matchesArray = object.getJSONArray("upcoming_matches");
                for (int j = 0; j < matchesArray.length(); j++) {
                    JSONObject matchObject = matchesArray.getJSONObject(j);
                    ScheduleData data = new ScheduleData();
                    // All three keys are required. getString throws if one is missing, which skips
                    // setAdapter for the whole reply.
                    data.setMatchName(matchObject.getString("name"));
                    data.setMatchTime(matchObject.getString("time"));
                    data.setStadium(matchObject.getString("stadium"));
                    matchesEntries.add(data);
                }
                matchesListView.setAdapter(new ScheduleAdapter(getActivity(), matchesEntries));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Errors are dropped without a retry, and the list stays empty.
     */
    @Override
    public void onError(String error, String tag, int requestCode) {

    }
}
