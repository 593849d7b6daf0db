/*
 * Implements DrinkSettings over a private SharedPreferences file, fetched again from the
 * application on each access, with no fields of its own. Getters supply defaults when a key is
 * absent, and the recommended goal is derived from the stored gender and weight. Gender, weight,
 * goal, unit and further-reminder setters notify listeners through the CMObserver base. Wake-up,
 * sleep and interval setters instead stamp CHANGED_TIME_KEY in the same edit.
 */
package app.drink.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cm.lib.CMLibFactory;
import cm.lib.core.im.CMObserver;

import app.water.reminder.core.ServiceLocator;
import app.water.reminder.core.process.ReminderProcess;
import app.water.reminder.utils.TimeUtils;

public class SharedPrefsDrinkSettings extends CMObserver<DrinkSettings.DrinkSettingsListener> implements DrinkSettings {

    /**
     * Returns null for a null or empty type and an empty string for an unrecognised type; for
     * example, "breath_office" gives "is_office_breathing_on".
     */
    private String toPrefKey(final String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        switch (type) {
            case BREATH_MORNING_KEY:
                return MORNING_BREATHING_KEY;
            case BREATH_OFFICE_KEY:
                return OFFICE_BREATHING_KEY;
            case BREATH_BED_KEY:
                return BEDTIME_BREATHING_KEY;
            default:
                return "";
        }
    }

    private SharedPreferences prefs() {
        return CMLibFactory.getApplication().getSharedPreferences(DRINK_SETTINGS_PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isFurtherReminderEnabled() {
        return prefs().getBoolean(FURTHER_REMINDER_FLAG_KEY, true);
    }

    @Override
    public void setFurtherReminderEnabled(boolean enabled) {
        // Listeners hear only a real change, judged against the stored value, and they are
        // notified before the new value is written.
        if (enabled != isFurtherReminderEnabled()) {
            notifyListener(listener -> listener.onFurtherReminderChanged(enabled));
        }
        prefs().edit().putBoolean(FURTHER_REMINDER_FLAG_KEY, enabled).apply();
    }

    @Override
    public void setFurtherReminderTime(long timeMillis) {
        prefs().edit().putLong(FURTHER_REMINDER_TIME_KEY, timeMillis).apply();
    }

    @Override
    public long getFurtherReminderTime() {
        return prefs().getLong(FURTHER_REMINDER_TIME_KEY, -1);
    }

    @Override
    public long getChangedTimeMillis() {
        return prefs().getLong(CHANGED_TIME_KEY, -1);
    }

    @Override
    public void setGender(int gender, boolean fromUser) {
        // The old gender is read before the write so both goals can be reported; the callback
        // fires even when the gender is unchanged.
        int curGender = getGender();
        prefs().edit()
                .putInt(DrinkSettings.GENDER_KEY, gender)
                .apply();
        notifyListener(listener -> listener.onGoalChanged(defaultGoalFor(curGender), defaultGoalFor(gender), fromUser));
    }


    public float defaultGoalFor(int gender) {
        // Male uses 35 per unit of weight and every other value uses 40, so weight 60 gives 2100
        // or 2400.
        float base = gender == GENDER_MALE ? 35 : 40;
        return base * getWeight();
    }

    @Override
    public void setIntakeGoal(float goalMl, boolean fromUser) {
        prefs().edit().putFloat(INTAKE_GOAL_KEY, goalMl).apply();
        // Fires on every call, even when the goal is unchanged.
        notifyListener(listener -> listener.onIntakeGoalChanged(goalMl, fromUser));
    }

    @Override
    public boolean isUnitFlag() {
        return prefs().getBoolean(FLAG_UNIT_KEY, true);
    }

    @Override
    public float getRecommendedIntake() {
        return defaultGoalFor(getGender());
    }

    @Override
    public int getReminderMode() {
        // Defaults to MODE_BEDTIME when nothing is stored.
        return prefs().getInt(REMINDER_MODE_KEY, MODE_BEDTIME);
    }


    @Override
    public int getGender() {
        return prefs().getInt(GENDER_KEY, GENDER_MALE);
    }

    @Override
    public long getWakeupTime() {
        // Falls back to 8:00 when unset; the value is passed through TimeUtils.normalize in both
        // cases.
        return TimeUtils.normalize(prefs().getLong(WAKEUP_TIME_KEY, TimeUtils.timeOfDay(8, 0)));
    }

    @Override
    public void setSleepTime(long sleepTimeMillis) {
        prefs().edit()
                .putLong(SLEEP_TIME_KEY, sleepTimeMillis)
                .putLong(CHANGED_TIME_KEY, TimeUtils.now())
                .apply();
    }

    @Override
    public void setReminderInterval(int intervalMinutes) {
        prefs().edit()
                .putInt(REMINDER_INTERVAL_KEY, intervalMinutes)
                .putLong(CHANGED_TIME_KEY, TimeUtils.now())
                .apply();
    }

    @Override
    public void setUnitFlag(boolean isKg) {
        prefs().edit().putBoolean(FLAG_UNIT_KEY, isKg).apply();
        notifyListener(listener -> listener.onUnitChanged(isKg));
    }

    @Override
    public boolean isBreathingOn(String type) {
        // Breathing types that were never set read as on.
        return prefs().getBoolean(toPrefKey(type), true);
    }

    @Override
    public float getWeight() {
        return prefs().getFloat(WEIGHT_KEY, 60);
    }

    @Override
    public void setWakeupTime(long wakeupTimeMillis) {
        prefs().edit()
                .putLong(WAKEUP_TIME_KEY, wakeupTimeMillis)
                .putLong(CHANGED_TIME_KEY, TimeUtils.now())
                .apply();
    }

    @Override
    public boolean isNotificationBarShown() {
        // When the key is absent, the default is true only if the ReminderProcess from
        // ServiceLocator reports the process name "process_water_reminder".
        return prefs()
                .getBoolean(
                        NOTIFICATION_BAR_KEY,
                        "process_water_reminder".equals(
                                ServiceLocator.instance().createInstance(ReminderProcess.class).processName()
                        )
                );
    }

    @Override
    public long getSleepTime() {
        // Defaults to 22:00. A bedtime smaller than the wake-up value, such as 01:00 against
        // 08:00, goes through TimeUtils.nextDay; the defaults 08:00 and 22:00 return the bedtime
        // unchanged.
        long bedTime = TimeUtils.normalize(prefs().getLong(SLEEP_TIME_KEY, TimeUtils.timeOfDay(22, 0)));
        long wakeUpTime = getWakeupTime();
        if (wakeUpTime > bedTime) {
            return TimeUtils.nextDay(bedTime);
        } else {
            return bedTime;
        }
    }

    @Override
    public long getReminderIntervalMillis() {
        // The 60-minute default gives 60 × 1000 × 60 = 3,600,000.
        return prefs().getInt(REMINDER_INTERVAL_KEY, INTERVAL_60_MIN) * 1000 * 60;
    }

    @Override
    public void setNotificationBarShown(boolean isShown) {
        prefs().edit().putBoolean(NOTIFICATION_BAR_KEY, isShown).apply();
    }

    @Override
    public void setBreathingOn(String type, boolean isOn) {
        // An empty or unrecognised type maps to an empty key and returns without writing.
        if (TextUtils.isEmpty(toPrefKey(type))) {
            return;
        }
        prefs().edit().putBoolean(toPrefKey(type), isOn).apply();
    }

    @Override
    public float getIntakeGoal() {
        // With no stored goal, the recommended intake is returned, which is 2100 for the defaults
        // of male and weight 60.
        return prefs().getFloat(INTAKE_GOAL_KEY, getRecommendedIntake());
    }

    @Override
    public void setWeight(float newWeight, boolean fromUser) {
        // The old goal is taken before the write, and the callback computes the new one from the
        // stored weight; a male going from 60 to 70 reports 2100 then 2450.
        float curGoal = getRecommendedIntake();
        prefs().edit()
               .putFloat(DrinkSettings.WEIGHT_KEY, newWeight)
               .apply();
        notifyListener(listener -> listener.onGoalChanged(curGoal, getRecommendedIntake(), fromUser));
    }

    @Override
    public void setReminderMode(int modeId) {
        // Stores the mode without notifying listeners or updating the change stamp.
        prefs().edit().putInt(REMINDER_MODE_KEY, modeId).apply();
    }
}
