/*
 * Stand-in for the app's ad clean-up helper (an ad service is not rebuilt here):
 * destroys an ad object if there is one.
 */
package unnamed;

public final class AdDestroyer {
    private AdDestroyer() {
    }

    public static void destroy(AdInstance ad) {
        if (ad != null) ad.destroy();
    }
}
