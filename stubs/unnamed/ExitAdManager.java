/*
 * Stand-in for the app's exit ad manager (an ad service is not rebuilt here):
 * no ad ever loads, so isLoaded() is false and show() closes at once.
 */
package unnamed;

public class ExitAdManager {
    private static final ExitAdManager instance = new ExitAdManager();

    public static ExitAdManager getInstance() {
        return instance;
    }

    public boolean isLoaded() {
        return false;
    }

    /** onClosed runs when the ad is closed. */
    public void show(Runnable onClosed) {
        onClosed.run();
    }
}
