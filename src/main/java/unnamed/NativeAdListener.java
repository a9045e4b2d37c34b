package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;

/**
 * The share screen's native ad: the loading shimmer stops either way, and the ad area hides when
 * no ad came.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {
    public final ShareActivity activity;
    public final RelativeLayout layoutNative;

    public NativeAdListener(ShareActivity activity, RelativeLayout layoutNative) {
        this.activity = activity;
        this.layoutNative = layoutNative;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        ShareActivity.hideLoadingOf(activity);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        ShareActivity.hideLoadingOf(activity);
        activity.findViewById(R.id.layoutAd).setVisibility(View.GONE);
    }
}
