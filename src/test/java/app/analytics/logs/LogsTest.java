/*
 * Calls the analytics log helpers and compares the messages captured by Robolectric's ShadowLog,
 * tag by tag, with exact strings. Each message is an event name, followed by a space and its JSON
 * payload when there is one.
 */
package app.analytics.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.water.reminder.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogsTest {
    /**
     * Keeps only each entry's message, in logging order, and drops the level and tag.
     */
    private static List<String> logged(String tag) {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) events.add(item.msg);
        return events;
    }

    @Test
    public void alarmEvents() {
        AlarmLog.logBroadcast("10:00", "11:00", "boot");
        // A null argument appears as the text null in this event.
        AlarmLog.logCallShowNotification("drink", null);
        // The expected time is built with formatTime rather than written out, because its text
        // depends on the default time zone.
        AlarmLog.logSetNextTime("drink", 0);
        AlarmLog.logFail("no permission");
        assertEquals(Arrays.asList("broadcast {\"cur\":\"10:00\",\"target\":\"11:00\",\"scene\":\"boot\"}",
                "call_show_notification:drink,null", "set_next_drink_time:" + TimeUtils.formatTime(0),
                "fail {\"reason\":\"no permission\"}"), logged(AlarmLog.ALARM_TAG));
    }

    @Test
    public void drinkAndGuideEvents() {
        DrinkLog.logShow("home");
        // A null source gives an empty payload, show {}, not a bare show.
        DrinkLog.logShow(null);
        DrinkLog.logGotIt();
        GuideLog.logPage1("male", "60", "kg", "08:00", "22:00");
        GuideLog.logSkip("page2");
        assertEquals(Arrays.asList("show {\"from\":\"home\"}", "show {}", "gotit"), logged(DrinkLog.DRINK_TAG));
        assertEquals(Arrays.asList(
                "page1 {\"sex\":\"male\",\"weight\":\"60\",\"unit\":\"kg\",\"wakeup\":\"08:00\",\"sleep\":\"22:00\"}",
                "skip {\"from\":\"page2\"}"), logged(GuideLog.GUIDE_TAG));
    }

    @Test
    public void popupShowEventsAlsoReportAlivePull() {
        PopupLog.logPullClickFromAlert();
        PopupLog.logPullShowFromNotification();
        List<String> pulls = logged(PopupLog.POPUP_TAG);
        assertEquals(2, pulls.size());
        // The phone time varies, so only its two-digit hh:mm shape is matched.
        assertTrue(pulls.get(0).matches("pull \\{\"from\":\"alert\",\"action\":\"click\",\"type\":\"drink\",\"phonetime\":\"\\d\\d:\\d\\d\"}"));
        assertTrue(pulls.get(1).matches("pull \\{\"from\":\"notification\",\"action\":\"show\",\"type\":\"drink\",\"phonetime\":\"\\d\\d:\\d\\d\"}"));
        // Only the notification show adds an alive pull; the alert click adds none.
        assertEquals(Collections.singletonList("pull notification drink"), logged("alive"));
    }

    @Test
    public void createEvents() {
        MainLog.logCreate();
        SplashLog.logCreate();
        ExitLog.logCreate();
        // Each helper writes under its own tag, and each of those tags holds exactly one create.
        for (String tag : new String[]{"main", "splash", "exit"}) {
            assertEquals(Collections.singletonList("create"), logged(tag));
        }
    }
}
