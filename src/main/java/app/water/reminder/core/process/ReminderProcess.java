/*
 * Reports the current process name through Application.getProcessName, a static method available
 * from API level 28.
 */
package app.water.reminder.core.process;

import android.app.Application;

/**
 * The process that the reminder runs in.
 */
public class ReminderProcess {
    /**
     * The name that Android reports for the current process.
     */
    public String processName() {
        return Application.getProcessName();
    }
}
