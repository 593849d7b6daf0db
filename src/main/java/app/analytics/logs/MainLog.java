/*
 * Logs a single "create" event under the "main" tag.
 */
package app.analytics.logs;

import cm.lib.utils.UtilsLog;

public class MainLog {
    public static void logCreate() {
        UtilsLog.log("main", "create", null);

    }
}
