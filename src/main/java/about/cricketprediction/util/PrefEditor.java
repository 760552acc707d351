/*
 * Stores and reads strings in one private preferences file named "AppData". A value written with
 * setData under a key is returned by getData for that key.
 */
package about.cricketprediction.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefEditor {
    public static void setData(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("AppData", Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        sp.edit().putString(key, value).commit();
    }

    public static String getData(Context context, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("AppData", Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }
}
