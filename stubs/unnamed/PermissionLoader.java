/*
 * Stand-in for the app-start registration PermissionLoader (an SDK set-up that cannot be had here):
 * it keeps the application it was given, and does nothing more.
 */
package unnamed;

import android.app.Application;

public class PermissionLoader {
    private static final PermissionLoader instance = new PermissionLoader();
    public Application application;

    public static PermissionLoader getDefault() {
        return instance;
    }

    public void register(Application application) {
        this.application = application;
    }
}
