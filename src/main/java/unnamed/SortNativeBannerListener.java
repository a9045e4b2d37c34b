package unnamed;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoFragment;

/**
 * The sort screen's banner: the shimmer stops once the ad answers, and the ad area hides when
 * no ad came.
 */
public class SortNativeBannerListener implements com.facebook.ads.NativeAdListener {
    public final SortPhotoFragment fragment;
    public final View view;

    public SortNativeBannerListener(SortPhotoFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        fragment.stopShimmer();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        fragment.stopShimmer();
        view.findViewById(R.id.layoutAd).setVisibility(View.GONE);
    }
}
