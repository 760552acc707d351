/*
 * Builds one URL from Global.URL_NEWS_DETAILS, a slash and the news_ID extra, then sends a GET.
 * When the reply's status is exactly "Success", it fills the heading and description views. An
 * error or a bad reply leaves both views as the layout set them.
 */
package about.cricketprediction.home;

import about.cricketprediction.R;
import about.cricketprediction.util.Global;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.manager.RequestManager;

import java.util.Map;

import org.json.JSONObject;

/**
 * Loads the news item whose id comes in the extra "news_ID" and shows its heading and description.
 */
public class NewsDetailActivity extends Activity implements RequestManager.RequestListener {
    TextView headingView;
    TextView descriptionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // The views are found before the request is sent, so the callbacks can write to them.
        headingView = findViewById(R.id.heading_textView);
        descriptionView = findViewById(R.id.description_textView);

        // E.g. id "11" appends "/11"; without the extra, getStringExtra gives null and the URL
        // ends in "/null".
        String url = Global.URL_NEWS_DETAILS + "/" + getIntent().getStringExtra("news_ID");
        RequestManager.getInstance().get(url, this, 1);
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String tag, int requestCode) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("status").equals("Success")) {
                // If description is missing, getString throws after the heading was set, so only
                // the heading is shown.
                headingView.setText(object.getString("heading"));
                descriptionView.setText(object.getString("description"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(String error, String tag, int requestCode) {

    }
}
