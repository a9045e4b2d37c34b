/*
 * Stand-in for the app-start registration ComponentLoader (an SDK set-up that cannot be had here):
 * it keeps the application it was given, and does nothing more.
 */
package unnamed;

import android.app.Application;

public class ComponentLoader {
    private static final ComponentLoader instance = new ComponentLoader();
    public Application application;

    public static ComponentLoader getDefault() {
        return instance;
    }

    public void register(Application application) {
        this.application = application;
    }
}
