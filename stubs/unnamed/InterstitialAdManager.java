/*
 * Stand-in for the app's interstitial ad manager (an ad service is not rebuilt here):
 * no ad ever loads, so isLoaded() is false and show() closes at once.
 */
package unnamed;

public class InterstitialAdManager {
    private static final InterstitialAdManager instance = new InterstitialAdManager();

    public static InterstitialAdManager getInstance() {
        return instance;
    }

    public static void destroy(InterstitialAd ad) {
        if (ad != null) ad.destroy();
    }

    public boolean isLoaded() {
        return false;
    }

    /** onClosed runs when the ad is closed. */
    public void show(Runnable onClosed) {
        onClosed.run();
    }
}
