package unnamed;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * The ad on the render overlay: its shimmer stops once the ad loads; with no ad the area hides.
 */
public class RenderAdListener implements com.facebook.ads.NativeAdListener {
    public final MainActivity activity;

    public RenderAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.hideRenderShimmer();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        activity.hideRenderShimmer();
        activity.findViewById(R.id.layoutAdRender).setVisibility(View.GONE);
    }
}
