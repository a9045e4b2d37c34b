/*
 * Stand-in for the app-start registration ModuleLoader (an SDK set-up that cannot be had here):
 * it keeps the application it was given, and does nothing more.
 */
package unnamed;

import android.app.Application;

public class ModuleLoader {
    private static final ModuleLoader instance = new ModuleLoader();
    public Application application;

    public static ModuleLoader getInstance() {
        return instance;
    }

    public void register(Application application) {
        this.application = application;
    }
}
