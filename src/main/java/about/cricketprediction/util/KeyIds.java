/*
 * Keeps string keys and identifiers in one place. The first four are final constants, while the
 * two notification channel values are plain static fields that can be reassigned at runtime.
 */
package about.cricketprediction.util;

public class KeyIds {
    public static final String SHARED_PREF = "firebase_pref";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String TOPIC_GLOBAL = "cricket_prediction";
    public static String NOTIFICATION_CHANNEL_ID = "cricket_channel";
    public static String NOTIFICATION_CHANNEL_NAME = "cricket_prediction_channel";
}
