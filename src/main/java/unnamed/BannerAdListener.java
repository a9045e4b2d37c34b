package unnamed;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * The editor's banner ad: its shimmer stops once the ad loads; with no ad the area hides.
 */
public class BannerAdListener implements com.facebook.ads.NativeAdListener {
    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.hideBannerShimmer();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        activity.hideBannerShimmer();
        activity.findViewById(R.id.layoutAd).setVisibility(View.GONE);
    }
}
