// Stand-in for the cm.lib framework's analytics service (not served by any registry): each event
// goes to Logcat under its tag as "event payload", so that a run or a test can read it back.
package cm.lib.utils;

import android.util.Log;

import org.json.JSONObject;

public class UtilsLog {
    public static void log(String tag, String event, JSONObject object) {
        Log.i(tag, object == null ? event : event + " " + object);
    }

    public static void alivePull(String from, String type) {
        Log.i("alive", "pull " + from + " " + type);
    }
}
