package ads;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for an interstitial ad service: shows a plain "Advertisement" placeholder and contacts
 * nothing.
 */
public class Interstitial {
    public static void show(Context context) {
        Toast.makeText(context, "Advertisement", Toast.LENGTH_LONG).show();
    }
}
