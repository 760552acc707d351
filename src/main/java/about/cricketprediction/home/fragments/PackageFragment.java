/*
 * Puts three package texts from Global into the three TextViews of the fragment_package layout.
 * Nothing is fetched here, so the values must already be set in Global when the view is created,
 * or the empty defaults appear.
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

public class PackageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package, container, false);
        TextView textView1 = view.findViewById(R.id.text_package1);
        TextView textView2 = view.findViewById(R.id.text_package2);
        TextView textView3 = view.findViewById(R.id.text_package3);

        textView1.setText(Global.package_1);
        textView2.setText(Global.package_2);
        textView3.setText(Global.package_3);
        return view;
    }
}
