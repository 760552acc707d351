/*
 * Runs MainActivity and NewsDetailActivity in Robolectric, sending real HTTP requests to a local
 * server on the port of Global.URL_BASE. Each test opens a screen the way a user would, through
 * the options menu. It then either waits for the screen's own reply or feeds one straight into the
 * fragment through its listener callbacks. Replies are posted to the main looper, so every wait
 * idles that looper between sleeps.
 */
package about.cricketprediction.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import about.cricketprediction.R;
import about.cricketprediction.home.fragments.PackageFragment;
import about.cricketprediction.util.Global;
import about.cricketprediction.util.PrefEditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.manager.RequestManager.RequestListener;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The app in Robolectric against the stand-in API server and its sample data (stubs/api). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The field is static so the server starts only during the first test's setup; a second
     * HttpServer bound to the same port would fail to bind.
     */
    static boolean serving;

    @Before
    public void serve() throws Exception {
        if (!serving) {
            // The server maps each request path to a file under stubs/api and answers 404 when no
            // file exists, so app requests to Global.URL_BASE get the sample data.
            ApiServer.start(new File("stubs/api"), URI.create(Global.URL_BASE).getPort());
            serving = true;
        }
    }

    /**
     * Checks the condition first, then runs up to 100 rounds of a 50 ms sleep and a main-looper
     * idle, about 5 seconds at most. On timeout it returns quietly and the caller's assertion
     * reports the failure. The idle is what delivers replies that RequestManager posts to the main
     * thread.
     */
    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the app, waits for the prediction, then picks a screen from the options menu. */
    static MainActivity open(int screen) throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // setupActivity has already run onCreate and sent the prediction request; the test takes
        // the teams view existing as the sign that the reply arrived and the first screen was
        // shown.
        await(() -> activity.findViewById(R.id.teams_textView) != null);
        Menu menu = new RoboMenu(activity);
        // Filling the menu through the activity makes each item's position equal its id, so
        // getItem(screen) picks fragment index screen, e.g. 2 for the schedule.
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(screen));
        // commit only schedules the replace; running pending transactions here puts the new
        // fragment in the container before the caller looks.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity;
    }

    static RequestListener screen(MainActivity activity) {
        return (RequestListener) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String row(ListView list, int position, int id) {
        // Asks the adapter for a fresh row, passing no view to reuse, rather than reading the
        // ListView's children, then reads one TextView of that row.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsThePredictionAndPackageFromTheMenu() throws Exception {
        MainActivity activity = open(0);
        assertEquals("India Vs Australia,\n1st ODI", text(activity, R.id.teams_textView));
        assertEquals("Mumbai\n2:30 PM", text(activity, R.id.match_detail_text_view));
        assertEquals("India win", text(activity, R.id.prediction_status_text_view_0));
        assertEquals("Toss: Australia", text(activity, R.id.prediction_status_text_view_1));
        assertEquals("Top scorer: Kohli", text(activity, R.id.prediction_status_text_view_2));

        activity = open(1);
        assertEquals("Silver", text(activity, R.id.text_package1));
        assertEquals("Gold", text(activity, R.id.text_package2));
        assertEquals("Platinum", text(activity, R.id.text_package3));
    }

    @Test
    public void scheduleListsTheMatches() throws Exception {
        ListView list = open(2).findViewById(R.id.schedule_listView);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getCount());
        assertEquals("India Vs Australia, 2nd ODI", row(list, 1, android.R.id.text1));
        assertEquals("5:00 PM\nKolkata", row(list, 1, android.R.id.text2));
    }

    @Test
    public void aMatchOrNewsItemWithoutAKeyLeavesTheListWithoutAnAdapter() throws Exception {
        MainActivity activity = open(2);
        // org.json accepts the unquoted JSON; the one match here lacks a stadium key, and the news
        // item below lacks a heading.
        screen(activity).onSuccess("{status:Success,upcoming_matches:[{name:A,time:B}]}", new HashMap<>(), "", 1);
        assertNull(((ListView) activity.findViewById(R.id.schedule_listView)).getAdapter());

        activity = open(3);
        screen(activity).onSuccess("{status:Success,news:[{news_id:1}]}", new HashMap<>(), "", 1);
        assertNull(((ListView) activity.findViewById(R.id.news_listView)).getAdapter());
    }

    @Test
    public void disclaimerShowsAndCachesTheFreshTextAndFallsBackOnAnError() throws Exception {
        MainActivity activity = open(4);
        // The test expects the fallback text because nothing is cached yet and the fragment's own
        // request has not answered; the wait below lets that answer arrive.
        screen(activity).onError("HTTP 404", "", 1);
        assertEquals("Not Available", text(activity, R.id.textView1));

        await(() -> !text(activity, R.id.textView1).equals("Not Available"));
        assertEquals("Predictions are opinions only.", text(activity, R.id.textView1));
        assertEquals("Predictions are opinions only.", PrefEditor.getData(activity, "disclaimer", null));

        PrefEditor.setData(activity, "disclaimer", "Cached");
        screen(activity).onError("HTTP 404", "", 1);
        assertEquals("Cached", text(activity, R.id.textView1));

        // The test keeps the disclaimer fragment after replacing it; the late error must not throw
        // once the fragment has left the activity, and that is all this part checks.
        RequestListener left = screen(activity);
        activity.show(new PackageFragment());
        activity.getSupportFragmentManager().executePendingTransactions();
        left.onError("HTTP 404", "", 1);
    }

    @Test
    public void newsTapOpensTheDetailAndComingBackShowsTheAd() throws Exception {
        MainActivity activity = open(3);
        ListView list = activity.findViewById(R.id.news_listView);
        await(() -> list.getAdapter() != null);
        assertEquals("Squad named", row(list, 0, android.R.id.text1));
        assertEquals("Rain threat", row(list, 1, android.R.id.text1));

        // Clicks position 1; the test expects the started activity to get the second sample item's
        // id, 12.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("news_ID"));

        // Feeding a result back is expected to show the ad, which ads.Interstitial raises as an
        // "Advertisement" toast.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("Advertisement", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsDetailShowsTheItem() throws Exception {
        Intent intent = new Intent().putExtra("news_ID", "11");
        Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        await(() -> text(detail, R.id.heading_textView).length() > 0);
        assertEquals("Squad named", text(detail, R.id.heading_textView));
        assertEquals("The side is unchanged.", text(detail, R.id.description_textView));
    }
}
