/*
 * Records drink-reminder popup analytics under the "popup" tag with the single event name "pull".
 * Four methods cover click and show actions from an alert or a notification. Each builds a payload
 * with from, action, type fixed to "drink", and the phone's clock time. Both show methods also
 * report through UtilsLog.alivePull, and the click methods do not. All times come from the one
 * shared static formatter.
 */
package app.analytics.logs;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class PopupLog {
    public static final String POPUP_TAG = "popup";

    /**
     * Renders 24-hour hours and minutes, such as 14:05, with a fixed English locale so the output
     * does not follow the device locale; being public and non-final, it can be reassigned for
     * every method here.
     */
    public static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    public static final String PULL_EVENT = "pull";

    public static void logPullClickFromAlert() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "from", "alert");
        UtilsJson.JsonSerialization(object, "action", "click");
        UtilsJson.JsonSerialization(object, "type", "drink");
        UtilsJson.JsonSerialization(object, "phonetime", currentPhoneTime());
        UtilsLog.log(POPUP_TAG, PULL_EVENT, object);
    }

    public static void logPullShowFromAlert() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "from", "alert");
        UtilsJson.JsonSerialization(object, "action", "show");
        UtilsJson.JsonSerialization(object, "type", "drink");
        UtilsJson.JsonSerialization(object, "phonetime", currentPhoneTime());
        UtilsLog.log(POPUP_TAG, PULL_EVENT, object);

        // The same source and type are reported to alivePull after the regular event is logged.
        UtilsLog.alivePull("alert", "drink");
    }

    public static void logPullClickFromNotification() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "from", "notification");
        UtilsJson.JsonSerialization(object, "action", "click");
        UtilsJson.JsonSerialization(object, "type", "drink");
        UtilsJson.JsonSerialization(object, "phonetime", currentPhoneTime());
        UtilsLog.log(POPUP_TAG, PULL_EVENT, object);
    }

    public static void logPullShowFromNotification() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "from", "notification");
        UtilsJson.JsonSerialization(object, "action", "show");
        UtilsJson.JsonSerialization(object, "type", "drink");
        UtilsJson.JsonSerialization(object, "phonetime", currentPhoneTime());
        UtilsLog.log(POPUP_TAG, PULL_EVENT, object);

        UtilsLog.alivePull("notification", "drink");
    }

    /**
     * A call at 9:07 pm gives "21:07".
     */
    public static String currentPhoneTime() {
        return TIME_FORMAT.format(new Date(System.currentTimeMillis()));
    }
}
