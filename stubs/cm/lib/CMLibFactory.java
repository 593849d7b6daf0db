// Stand-in for the cm.lib framework's factory (not served by any registry): holds the Application
// that the app's start hands in, for the code that asks for it.
package cm.lib;

import android.app.Application;

public class CMLibFactory {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
