/*
 * Shows a disclaimer fetched from the server and falls back to the last saved copy. onCreateView
 * inflates the layout and starts a GET, whose result arrives at onSuccess or onError. A successful
 * reply is saved through PrefEditor under the key "disclaimer" before it is shown. Later failures
 * or non-success replies can then display that cached copy, or "Not Available" if none was ever
 * saved.
 */
package about.cricketprediction.home.fragments;

import about.cricketprediction.R;
import about.cricketprediction.util.Global;
import about.cricketprediction.util.PrefEditor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.manager.RequestManager;

import java.util.Map;

import org.json.JSONObject;

public class DisclaimerFragment extends Fragment implements RequestManager.RequestListener{
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_disclaimer, container, false);
        textView = view.findViewById(R.id.textView1);

        // textView is assigned before the request starts because both callbacks write to it.
        // Request code 1 is handed back unchanged to the listener methods.
        RequestManager.getInstance().get(Global.URL_DISCLAIMER, this, 1);
        return view;
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String tag, int requestCode) {
        try {
            JSONObject object = new JSONObject(response);
            // optString returns an empty string when "status" is missing, so such a reply takes
            // the cached-text branch instead of throwing.
            if (object.optString("status").equals("Success")) {
                String disclaimer = object.optString("disclaimer");
                PrefEditor.setData(getActivity(), "disclaimer", disclaimer);
                textView.setText(disclaimer);
            } else {
                textView.setText(PrefEditor.getData(getActivity(), "disclaimer", "Not Available"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // A parse failure is sent on to onError so the cached text still appears.
            onError(ex.toString(), tag, requestCode);
        }
    }

    @Override
    public void onError(String error, String tag, int requestCode) {
        // Stops here when the fragment is no longer attached, because reading preferences needs
        // the activity as a Context.
        if (getActivity() == null) {
            return;
        }
        textView.setText(PrefEditor.getData(getActivity(), "disclaimer", "Not Available"));
    }
}
