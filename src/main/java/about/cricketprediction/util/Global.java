/*
 * Holds the server endpoints and mutable strings shared between screens. Every endpoint is built
 * from URL_BASE once, when the class is initialised. The "api.base" system property therefore
 * takes effect only if set before first use, and reassigning URL_BASE later leaves the derived
 * URLs unchanged. The remaining fields start empty and are read by the prediction and package
 * fragments.
 */
package about.cricketprediction.util;

public class Global {
    public static String URL_BASE = System.getProperty("api.base", "http://match-tips.example/api/");
    public static String URL_PREDICTION = URL_BASE + "predictionInfo/4";
    public static String URL_SCHEDULE = URL_BASE + "upcomingMatches/4";
    public static String URL_DISCLAIMER = URL_BASE + "disclaimer/4";
    public static String URL_NEWS = URL_BASE + "news/4";
    public static String URL_NEWS_DETAILS = URL_BASE + "newsDetail/4";
    public static String URL_PUSH_NOTIFICATION_REGISTER = URL_BASE + "pushnotificationRegister";

    /**
     * Empty defaults mean a screen that reads these before they are set shows blank text rather
     * than null.
     */
    public static String team_a = "";
    public static String team_a_image = "";
    public static String team_b = "";
    public static String team_b_image = "";
    public static String match = "";
    public static String stadium = "";
    public static String time = "";
    public static String caption_1 = "";
    public static String caption_2 = "";
    public static String caption_3 = "";
    public static String whatsapp_number = "";
    public static String schedule = "";

    public static String package_1 = "";
    public static String package_2 = "";
    public static String package_3 = "";
}
