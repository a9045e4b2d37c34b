/*
 * Stand-in for the app's fallback interstitial ad manager (an ad service is not rebuilt here):
 * no ad ever loads, so isLoaded() is false and show() closes at once.
 */
package unnamed;

public class FallbackInterstitialAdManager {
    private static final FallbackInterstitialAdManager instance = new FallbackInterstitialAdManager();

    public static FallbackInterstitialAdManager getInstance() {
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
