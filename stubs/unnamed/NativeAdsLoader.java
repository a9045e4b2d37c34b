/*
 * Stand-in for the app's native ad loader of the mobile-ads SDK (an ad service is not rebuilt here):
 * a load never fills, and the ad listener hears so.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class NativeAdsLoader {
    public static final int ERROR_CODE_NO_FILL = 3;
    private final AdListener adListener;

    private NativeAdsLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAds(AdsRequest request, int count) {
        if (adListener != null) adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAdData.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public NativeAdsLoader build() {
            return new NativeAdsLoader(adListener);
        }
    }
}
