/*
 * Logs a single "create" event under the "exit" tag.
 */
package app.analytics.logs;

import cm.lib.utils.UtilsLog;

public class ExitLog {
    public static void logCreate() {
        UtilsLog.log("exit", "create", null);
    }
}
