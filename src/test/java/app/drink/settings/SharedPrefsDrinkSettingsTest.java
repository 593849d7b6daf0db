/*
 * Drives SharedPrefsDrinkSettings and checks the results in three ways. The getters show the
 * stored values, and prefs opens the same preferences file directly. The listener records every
 * callback as a short string in heard. Comparing heard with an exact list shows both which setters
 * notify and which stay silent. The first assertions in each test pin down the defaults.
 */
package app.drink.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.water.reminder.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsDrinkSettingsTest {
    private final SharedPrefsDrinkSettings settings = new SharedPrefsDrinkSettings();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(DrinkSettings.DRINK_SETTINGS_PREFS, Context.MODE_PRIVATE);
    private final List<String> heard = new ArrayList<>();
    private final DrinkSettings.DrinkSettingsListener listener = new DrinkSettings.DrinkSettingsListener() {
        @Override
        public void onFurtherReminderChanged(boolean enabled) {
            heard.add("further " + enabled);
        }

        @Override
        public void onGoalChanged(float from, float to, boolean fromUser) {
            heard.add("goal " + from + " " + to + " " + fromUser);
        }

        @Override
        public void onUnitChanged(boolean isKg) {
            heard.add("unit " + isKg);
        }

        @Override
        public void onIntakeGoalChanged(float newGoal, boolean fromUser) {
            heard.add("intake " + newGoal + " " + fromUser);
        }
    };

    @Test
    public void intakeGoalFollowsWeightAndGenderUntilSet() {
        assertEquals(2100f, settings.getIntakeGoal(), 0);
        settings.addListener(listener);
        // The computed goal is weight times a rate. The rate is 35 per kg for the starting gender,
        // since 70 kg gives 2450, and 40 per kg for GENDER_FEMALE, so 70 × 40 = 2800.
        settings.setWeight(70, true);
        settings.setGender(DrinkSettings.GENDER_FEMALE, false);
        assertEquals(2800f, settings.getIntakeGoal(), 0);
        // A goal set by hand wins: getIntakeGoal stays 3000 after the weight change. The computed
        // goal still moves from 2800 to 3200 (80 × 40) and is still reported.
        settings.setIntakeGoal(3000, true);
        settings.setWeight(80, false);
        assertEquals(3000f, settings.getIntakeGoal(), 0);
        // After removal nothing reaches heard, so the gender change below adds no event.
        settings.removeListener(listener);
        settings.setGender(DrinkSettings.GENDER_MALE, true);
        // Each event passes on the fromUser flag that was given to its setter.
        assertEquals(Arrays.asList("goal 2100.0 2450.0 true", "goal 2450.0 2800.0 false", "intake 3000.0 true",
                "goal 2800.0 3200.0 false"), heard);
    }

    @Test
    public void unitFlagIsStoredAndNotified() {
        assertTrue(settings.isUnitFlag());
        settings.addListener(listener);
        settings.setUnitFlag(false);
        assertFalse(settings.isUnitFlag());
        assertEquals(Collections.singletonList("unit false"), heard);
    }

    @Test
    public void daySchedule() {
        assertEquals(TimeUtils.timeOfDay(8, 0), settings.getWakeupTime());
        assertEquals(TimeUtils.timeOfDay(22, 0), settings.getSleepTime());
        // 3,600,000 ms is one hour, and 45 below gives 2,700,000 ms, so setReminderInterval takes
        // minutes.
        assertEquals(3_600_000L, settings.getReminderIntervalMillis());
        assertEquals(-1, settings.getChangedTimeMillis());

        // A 01:00 sleep time reads back on the next day, while the 22:00 default stays on today.
        settings.setSleepTime(TimeUtils.timeOfDay(1, 0));
        assertEquals(TimeUtils.nextDay(TimeUtils.timeOfDay(1, 0)), settings.getSleepTime());
        settings.setReminderInterval(45);
        assertEquals(2_700_000L, settings.getReminderIntervalMillis());

        for (Runnable setter : new Runnable[]{() -> settings.setWakeupTime(TimeUtils.timeOfDay(7, 0)),
                () -> settings.setSleepTime(TimeUtils.timeOfDay(23, 0)), () -> settings.setReminderInterval(30)}) {
            // Clearing the stamp before each setter shows that each of the three writes
            // CHANGED_TIME_KEY on its own.
            prefs.edit().remove(DrinkSettings.CHANGED_TIME_KEY).commit();
            setter.run();
            assertNotEquals(-1, settings.getChangedTimeMillis());
        }
    }

    @Test
    public void reminderModeAndFurtherReminder() {
        assertEquals(DrinkSettings.MODE_BEDTIME, settings.getReminderMode());
        settings.setReminderMode(DrinkSettings.MODE_OFFICE);
        assertEquals(DrinkSettings.MODE_OFFICE, settings.getReminderMode());

        assertTrue(settings.isFurtherReminderEnabled());
        settings.addListener(listener);
        // Only a real change notifies: setting true when it is already true, and setting false a
        // second time, are both silent.
        settings.setFurtherReminderEnabled(true);
        settings.setFurtherReminderEnabled(false);
        settings.setFurtherReminderEnabled(false);
        assertFalse(settings.isFurtherReminderEnabled());
        assertEquals(Collections.singletonList("further false"), heard);

        assertEquals(-1, settings.getFurtherReminderTime());
        settings.setFurtherReminderTime(1234);
        assertEquals(1234, settings.getFurtherReminderTime());
    }

    @Test
    public void breathingTogglesUseTheirOwnKeys() {
        // Each toggle has its own key and defaults to on, so turning office off leaves morning and
        // bed on.
        settings.setBreathingOn(DrinkSettings.BREATH_OFFICE_KEY, false);
        assertTrue(settings.isBreathingOn(DrinkSettings.BREATH_MORNING_KEY));
        assertFalse(settings.isBreathingOn(DrinkSettings.BREATH_OFFICE_KEY));
        assertTrue(settings.isBreathingOn(DrinkSettings.BREATH_BED_KEY));
        // setBreathingOn with BREATH_OFFICE_KEY stores its value under OFFICE_BREATHING_KEY.
        assertFalse(prefs.getBoolean(DrinkSettings.OFFICE_BREATHING_KEY, true));

        settings.setBreathingOn("", false);
        settings.setBreathingOn("breath_noon", false);
        // An empty or unknown toggle name stores nothing, so the file still holds only the office
        // entry.
        assertEquals(1, prefs.getAll().size());
    }

    @Test
    public void notificationBarDefaultFollowsProcessName() {
        ShadowApplication.setProcessName("com.velmerex.cmlib");
        // With nothing stored, the default follows the process name: off in com.velmerex.cmlib and
        // on in process_water_reminder. A stored false then wins.
        assertFalse(settings.isNotificationBarShown());
        ShadowApplication.setProcessName("process_water_reminder");
        assertTrue(settings.isNotificationBarShown());
        settings.setNotificationBarShown(false);
        assertFalse(settings.isNotificationBarShown());
    }
}
