/*
 * Declares the settings contract for water intake and reminders: the preference file name and
 * keys, unit labels, value constants, getters and setters, and the callbacks fired on change.
 * SharedPrefsDrinkSettings implements it over Android SharedPreferences. Listeners register
 * through the ICMObserver side of the interface.
 */
package app.drink.settings;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface DrinkSettings extends ICMObserver<DrinkSettings.DrinkSettingsListener>, ICMMgr {
    /**
     * Name of the SharedPreferences file that holds every key below.
     */
    String DRINK_SETTINGS_PREFS = "drink_settings";
    // Preferences keys
    String FLAG_UNIT_KEY = "flag_unit";
    String INTAKE_GOAL_KEY = "intake_goal";
    String GENDER_KEY = "gender";
    String WEIGHT_KEY = "weight";
    String WAKEUP_TIME_KEY = "wakeup_time";
    String SLEEP_TIME_KEY = "sleep_time";
    String REMINDER_INTERVAL_KEY = "reminder_interval";
    String REMINDER_MODE_KEY = "reminder_mode";
    String FURTHER_REMINDER_FLAG_KEY = "further_reminder_flag";
    /**
     * SharedPrefsDrinkSettings writes the current time here together with any new wake-up time,
     * sleep time or reminder interval; it reads -1 when unset.
     */
    String CHANGED_TIME_KEY = "sp_key_changed_time_array_millis";
    String FURTHER_REMINDER_TIME_KEY = "show_further_reminder_dialog_time";
    String NOTIFICATION_BAR_KEY = "show_notification_bar";

    /**
     * Public breathing-reminder type names, which SharedPrefsDrinkSettings maps to the matching
     * is_..._on keys below.
     */
    String BREATH_MORNING_KEY = "breath_morning";
    String BREATH_OFFICE_KEY = "breath_office";
    String BREATH_BED_KEY = "breath_bed";
    String MORNING_BREATHING_KEY = "is_morning_breathing_on";
    String OFFICE_BREATHING_KEY = "is_office_breathing_on";
    String BEDTIME_BREATHING_KEY = "is_bedtime_breathing_on";
    String UNIT_KG = "kg";
    String UNIT_ML = "ml";
    String UNIT_LBS = "lbs";
    String UNIT_FL_OZ = "fl oz";

    /**
     * Intake bounds in millilitres.
     */
    int MIN_INTAKE_ML = 800;
    int MAX_INTAKE_ML = 4500;

    int GENDER_MALE = 1;
    int GENDER_FEMALE = 2;

    int REMINDER_MODE_DEFAULT = 1;

    int CUP_ML = 500;
    int INTERVAL_60_MIN = 60;
    int INTERVAL_30_MIN = 30;
    int INTERVAL_45_MIN = 45;
    int INTERVAL_60_MIN_ALT = 60;
    int INTERVAL_90_MIN = 90;

    /**
     * Reminder mode ids; SharedPrefsDrinkSettings falls back to MODE_BEDTIME when none is stored.
     */
    int MODE_MORNING = 1;
    int MODE_OFFICE = 2;
    int MODE_BEDTIME = 3;

    boolean isFurtherReminderEnabled();

    int getReminderMode();

    void setFurtherReminderEnabled(boolean enabled);

    long getChangedTimeMillis();

    /**
     * fromUser is passed unchanged to DrinkSettingsListener.onGoalChanged.
     */
    void setGender(int gender, boolean fromUser);

    long getFurtherReminderTime();

    void setIntakeGoal(final float goalMl, boolean fromUser);

    boolean isUnitFlag();

    float getRecommendedIntake();

    int getGender();

    long getWakeupTime();

    void setSleepTime(long sleepTimeMillis);

    void setReminderInterval(int intervalMinutes);

    void setUnitFlag(final boolean isKg);

    boolean isBreathingOn(final String type);

    float getWeight();

    void setWakeupTime(long wakeupTimeMillis);

    boolean isNotificationBarShown();

    long getSleepTime();

    /**
     * The stored interval is in minutes and is returned converted to milliseconds.
     */
    long getReminderIntervalMillis();

    void setNotificationBarShown(boolean isShown);

    void setBreathingOn(String key, boolean isOn);

    float getIntakeGoal();

    void setWeight(float newWeight, boolean fromUser);

    void setReminderMode(int modeId);

    void setFurtherReminderTime(long timeMillis);

    interface DrinkSettingsListener {
        void onFurtherReminderChanged(boolean enabled);


        /**
         * from and to are the recommended goals computed before and after a gender or weight
         * change.
         */
        void onGoalChanged(float from, float to, boolean fromUser);

        void onUnitChanged(boolean isKg);

        void onIntakeGoalChanged(float newGoal, boolean fromUser);
    }


    /**
     * With source retention the compiler discards this marker, so it is absent from class files
     * and invisible to reflection.
     */
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    @interface SourceOnlyMarker {
    }


}
