/*
 * Records reminder-alarm analytics events, each under the "alarm" tag through UtilsLog.log.
 * Methods either build a JSONObject payload with UtilsJson or fold their arguments into the event
 * name and pass a null payload. Several events stamp the moment of the call by formatting
 * System.currentTimeMillis() with TimeUtils.formatTime. No state is kept between calls, so the
 * methods can be called in any order.
 */
package app.analytics.logs;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import app.water.reminder.utils.TimeUtils;

import org.json.JSONObject;

public class AlarmLog {
    public static final String ALARM_TAG = "alarm";

    /**
     * The three strings are passed through as given under the keys cur, target and scene.
     */
    public static void logBroadcast(String currentTime, String targetTime, String scene) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "cur", currentTime);
        UtilsJson.JsonSerialization(object, "target", targetTime);
        UtilsJson.JsonSerialization(object, "scene", scene);
        UtilsLog.log(ALARM_TAG, "broadcast", object);
    }

    /**
     * Both types are joined into the event name itself, so types "a" and "b" give
     * "call_show_notification:a,b" and each combination appears as its own event name.
     */
    public static void logCallShowNotification(String drinkNotificationType, String breathNotificationType) {
        UtilsLog.log(ALARM_TAG, "call_show_notification:" + drinkNotificationType + "," + breathNotificationType, null);
    }

    public static void logCallShowAlert(String drinkAlertType, String breathAlertType) {
        UtilsLog.log(ALARM_TAG, "call_show_alert:" + drinkAlertType + "," + breathAlertType, null);
    }

    public static void logOnlyShowNotification() {
        UtilsLog.log(ALARM_TAG, "only_show_notification", null);
    }

    /**
     * The time is formatted into the event name rather than sent as a payload.
     */
    public static void logNextTimeWrong(long nextTime) {
        UtilsLog.log(ALARM_TAG, "nextTimeWrong:" + TimeUtils.formatTime(nextTime), null);
    }

    public static void logRequestFailShow() {
        UtilsLog.log(ALARM_TAG, "request_fail_show", null);
    }

    public static void logAdLoaded() {
        UtilsLog.log(ALARM_TAG, "ad_loaded", null);
    }

    /**
     * The "time" field records when this method runs.
     */
    public static void logBreathAlert() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "time", TimeUtils.formatTime(System.currentTimeMillis()));
        UtilsLog.log(ALARM_TAG, "alert_breath", object);
    }

    public static void logDrinkAlert() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "time", TimeUtils.formatTime(System.currentTimeMillis()));
        UtilsLog.log(ALARM_TAG, "alert_drink", object);
    }

    public static void logNotificationBreath() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "time", TimeUtils.formatTime(System.currentTimeMillis()));
        UtilsLog.log(ALARM_TAG, "notification_breath", object);
    }

    public static void logNotificationDrink() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "time", TimeUtils.formatTime(System.currentTimeMillis()));
        UtilsLog.log(ALARM_TAG, "notification_drink", object);
    }

    /**
     * The type becomes part of the name, so type "drink" yields "set_next_drink_time:" followed by
     * the formatted time.
     */
    public static void logSetNextTime(String type, long time) {
        UtilsLog.log(ALARM_TAG, "set_next_" + type + "_time:" + TimeUtils.formatTime(time), null);
    }

    /**
     * The error text goes into the payload under "reason".
     */
    public static void logFail(String errorString) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "reason", errorString);
        UtilsLog.log(ALARM_TAG, "fail", object);
    }

    public static void logRequestAd() {
        UtilsLog.log(ALARM_TAG, "request_ad", null);
    }
}
