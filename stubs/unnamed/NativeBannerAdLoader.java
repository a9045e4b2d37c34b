/*
 * Stand-in for the app's native banner ad loader (an ad service is not rebuilt here):
 * the banner never loads, and the listener hears so.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public final class NativeBannerAdLoader {
    private NativeBannerAdLoader() {
    }

    public static NativeBannerAd load(Context context, NativeAdLayout container, String placementId,
                                      NativeAdListener listener) {
        NativeBannerAd ad = new NativeBannerAd(context, placementId);
        listener.onError(ad, AdError.NO_FILL);
        return ad;
    }

    public static void destroy(NativeBannerAd ad) {
        if (ad != null) ad.destroy();
    }
}
