/*
 * Records onboarding-guide analytics under the "guide" tag, building payloads with UtilsJson for
 * the pages that collect input and for skip actions.
 */
package app.analytics.logs;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class GuideLog {

    public static final String GUIDE_TAG = "guide";


    /**
     * All five values arrive as strings and are stored under sex, weight, unit, wakeup and sleep;
     * the last two keys are shorter than the parameter names.
     */
    public static void logPage1(String sex, String weight, String unit, String wakeupTime, String sleepTime) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "sex", sex);
        UtilsJson.JsonSerialization(object, "weight", weight);
        UtilsJson.JsonSerialization(object, "unit", unit);
        UtilsJson.JsonSerialization(object, "wakeup", wakeupTime);
        UtilsJson.JsonSerialization(object, "sleep", sleepTime);
        UtilsLog.log(GUIDE_TAG, "page1", object);
    }

    public static void logPage2(String capacity, String unit) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "capacity", capacity);
        UtilsJson.JsonSerialization(object, "unit", unit);
        UtilsLog.log(GUIDE_TAG, "page2", object);
    }

    public static void logPage0() {
        UtilsLog.log(GUIDE_TAG, "page0", null);
    }

    /**
     * The page that was left is recorded under "from".
     */
    public static void logSkip(String page) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "from", page);
        UtilsLog.log(GUIDE_TAG, "skip", object);
    }
}
