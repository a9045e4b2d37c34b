/*
 * Stand-in for the app's native ad loader (an ad service is not rebuilt here):
 * the ad never loads, and the listener hears so.
 */
package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    public static NativeAd load(Activity activity, RelativeLayout container, String placementId,
                                boolean large, NativeAdListener listener) {
        NativeAd ad = new NativeAd(activity, placementId);
        listener.onError(ad, AdError.NO_FILL);
        return ad;
    }

    public static void destroy(NativeAd ad) {
        if (ad != null) ad.destroy();
    }
}
