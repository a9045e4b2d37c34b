/*
 * Stand-in for the app-start lifecycle registration LifecycleHelper (an SDK set-up that cannot be had here):
 * it keeps the application it was given, and does nothing more.
 */
package unnamed;

import android.app.Application;

public final class LifecycleHelper {
    public static Application application;

    private LifecycleHelper() {
    }

    public static void register(Application application) {
        LifecycleHelper.application = application;
    }
}
