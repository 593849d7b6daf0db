/*
 * Records drink-screen analytics events under the "drink" tag; only the show event carries a
 * payload, and the others pass null.
 */
package app.analytics.logs;

import cm.lib.utils.UtilsLog;

import org.json.JSONException;
import org.json.JSONObject;

public class DrinkLog {

    public static final String DRINK_TAG = "drink";

    /**
     * The source goes in under "from"; if put throws JSONException, the stack trace is printed and
     * the event is still logged with the object as it stands.
     */
    public static void logShow(String from) {
        JSONObject object = new JSONObject();
        try {
            object.put("from", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UtilsLog.log(DRINK_TAG, "show", object);
    }

    public static void logGotIt() {
        UtilsLog.log(DRINK_TAG, "gotit", null);
    }

    public static void logGotItShow() {
        UtilsLog.log(DRINK_TAG, "gotitshow", null);
    }

    public static void logDrink() {
        UtilsLog.log(DRINK_TAG, "drink", null);
    }

    public static void logFinish() {
        UtilsLog.log(DRINK_TAG, "finish", null);
    }

    public static void logSetting() {
        UtilsLog.log(DRINK_TAG, "setting", null);
    }

    public static void logHistory() {
        UtilsLog.log(DRINK_TAG, "history", null);
    }
}
