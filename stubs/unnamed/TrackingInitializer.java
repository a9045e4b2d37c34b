/*
 * Stand-in for the tracking set-up that MyApplication hands to Tracker (an SDK set-up that cannot be had here):
 * it keeps the application; running it does nothing more.
 */
package unnamed;

import android.app.Application;

public class TrackingInitializer implements Runnable {
    public final Application application;

    public TrackingInitializer(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
    }
}
