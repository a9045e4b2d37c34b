/*
 * Stand-in for the tracking SDK set-up Tracker (an SDK set-up that cannot be had here):
 * it runs the initializer it is given.
 */
package unnamed;

public final class Tracker {
    private Tracker() {
    }

    public static void init(TrackingInitializer initializer) {
        initializer.run();
    }
}
