/*
 * Sends one GET for the prediction on create. If the reply's status is exactly "Success", it
 * copies eleven strings into static Global fields and only then shows the prediction screen. The
 * options menu is built from R.array.screens, with each item's id and order set to its index. A
 * selection uses that id to pick one of five new fragments, which replaces whatever R.id.container
 * holds. The start and error callbacks do nothing.
 */
package about.cricketprediction.home;

import about.cricketprediction.R;
import about.cricketprediction.home.fragments.DisclaimerFragment;
import about.cricketprediction.home.fragments.NewsFragment;
import about.cricketprediction.home.fragments.PackageFragment;
import about.cricketprediction.home.fragments.PredictionFragment;
import about.cricketprediction.home.fragments.ScheduleFragment;
import about.cricketprediction.util.Global;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import ads.Interstitial;

import com.android.volley.manager.RequestManager;

import java.util.Map;

import org.json.JSONObject;

/**
 * Launcher: loads the prediction into Global, then hosts the five screens, one per menu item.
 */
public class MainActivity extends FragmentActivity implements RequestManager.RequestListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RequestManager.getInstance().get(Global.URL_PREDICTION, this, 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The order of R.array.screens must match the fragments array in onOptionsItemSelected,
        // since the index is the only link between a menu entry and its screen.
        String[] screens = getResources().getStringArray(R.array.screens);
        for (int i = 0; i < screens.length; i++) {
            menu.add(Menu.NONE, i, i, screens[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item ids are the indexes of R.array.screens.
        Fragment[] fragments = {new PredictionFragment(), new PackageFragment(), new ScheduleFragment(),
                new NewsFragment(), new DisclaimerFragment()};
        // E.g. id 2 gives a new ScheduleFragment; every selection builds fresh fragments, so a
        // screen keeps nothing from its last showing.
        show(fragments[item.getItemId()]);
        return true;
    }

    void show(Fragment fragment) {
        // commit is not immediate; the swap runs later on the main thread, which is why the tests
        // call executePendingTransactions after it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void showAd() {
        Interstitial.show(this);
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String tag, int requestCode) {
        try {
            JSONObject object = new JSONObject(response);
            // optString yields an empty string when status is absent, so a missing status just
            // skips the block.
            if (object.optString("status").equals("Success")) {
                // getString throws when a key is missing. The fields assigned before it keep their
                // new values, the later ones keep their old values, and the prediction screen is
                // not shown.
                Global.team_a = object.getString("team_a");
                Global.team_b = object.getString("team_b");
                Global.match = object.getString("match");
                Global.stadium = object.getString("stadium");
                Global.time = object.getString("time");
                Global.caption_1 = object.getString("caption_1");
                Global.caption_2 = object.getString("caption_2");
                Global.caption_3 = object.getString("caption_3");
                Global.package_1 = object.getString("package_1");
                Global.package_2 = object.getString("package_2");
                Global.package_3 = object.getString("package_3");
                show(new PredictionFragment());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(String error, String tag, int requestCode) {

    }
}
