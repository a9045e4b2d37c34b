package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoActivity;

/**
 * Runs when the fallback interstitial shown on back closes: closes the sort screen.
 */
public class SortBackFallbackAdListener implements Runnable {
    public final SortPhotoActivity activity;

    public SortBackFallbackAdListener(SortPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
