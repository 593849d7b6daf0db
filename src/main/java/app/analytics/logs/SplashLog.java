/*
 * Logs a single "create" event under the "splash" tag.
 */
package app.analytics.logs;

import cm.lib.utils.UtilsLog;

public class SplashLog {
    public static void logCreate() {
        UtilsLog.log("splash", "create", null);

    }
}
