/*
 * Lists news headings from the server and opens a detail screen for the tapped one. onCreateView
 * resets newsEntries and requests the news feed. onSuccess fills that list from the "news" array
 * and binds it to the ListView through NewsAdapter. onItemClick reads the same list by position
 * and passes the chosen id to NewsDetailActivity. Returning from that activity asks MainActivity
 * to show an ad.
 */
package about.cricketprediction.home.fragments;

import about.cricketprediction.R;
import about.cricketprediction.adapter.NewsAdapter;
import about.cricketprediction.data.NewsData;
import about.cricketprediction.home.MainActivity;
import about.cricketprediction.home.NewsDetailActivity;
import about.cricketprediction.util.Global;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.manager.RequestManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsFragment extends Fragment implements RequestManager.RequestListener, AdapterView.OnItemClickListener {

    ListView newsListView;
    /**
     * Static, so every instance of this fragment shares it. It is replaced with an empty list each
     * time a view is created, and click positions index straight into it.
     */
    static ArrayList<NewsData> newsEntries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        newsEntries = new ArrayList<>();
        newsListView = view.findViewById(R.id.news_listView);

        // Sent only after the list is created, because onSuccess appends to it.
        RequestManager.getInstance().get(Global.URL_NEWS, this, 1);

        newsListView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String tag, int requestCode) {
        try {
            JSONObject object = new JSONObject(response);
            // Any other status, including a missing one, leaves the list empty and sets no
            // adapter.
            if (object.optString("status").equals("Success")) {
                // getJSONArray and getString throw when a key is missing. One bad entry then stops
                // the loop after the earlier entries were added, and setAdapter is skipped.
                JSONArray newsArray = object.getJSONArray("news");
                for (int j = 0; j < newsArray.length(); j++) {
                    JSONObject newsObject = newsArray.getJSONObject(j);
                    NewsData data = new NewsData();
                    data.setNewsId(newsObject.getString("news_id"));
                    data.setNewsHeading(newsObject.getString("heading"));
                    newsEntries.add(data);
                }
                // The adapter is set once, after all entries are appended. A reply with three news
                // items gives positions 0 to 2.
                newsListView.setAdapter(new NewsAdapter(getActivity(), newsEntries));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A failed request leaves the list without an adapter and does not retry.
     */
    @Override
    public void onError(String error, String tag, int requestCode) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent newsIntent = new Intent(getActivity(), NewsDetailActivity.class);
        // The tapped position indexes newsEntries, the list the adapter was built from, and the id
        // is sent under the extra key "news_ID".
        newsIntent.putExtra("news_ID", newsEntries.get(position).getNewsId());
        startActivityForResult(newsIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked, so any return from the detail screen, a cancel
        // included, leads to showAd. This relies on the host being a MainActivity.
        super.onActivityResult(requestCode, resultCode, data);
        ((MainActivity) getActivity()).showAd();
    }
}
