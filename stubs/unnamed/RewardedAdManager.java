/*
 * Stand-in for the app's rewarded ad manager (an ad service is not rebuilt here):
 * no ad ever loads, so isLoaded() is false and show() closes at once.
 */
package unnamed;

public class RewardedAdManager {
    private static final RewardedAdManager instance = new RewardedAdManager();

    public static RewardedAdManager getInstance() {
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
