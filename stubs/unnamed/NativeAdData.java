/*
 * Stand-in for the app's native ad of the mobile-ads SDK (an ad service is not rebuilt here):
 * what a loaded native ad would show; the stand-in loader never makes one.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class NativeAdData {
    public Image icon;
    public String headline;
    public String advertiser;
    public Double starRating;
    public String body;
    public String callToAction;

    public Image getIcon() {
        return icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public static class Image {
        public Drawable drawable;

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdData ad);
    }
}
