package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhVVDotoActivity;

/**
 * Runs when the fallback interstitial shown on back closes: closes the sort screen.
 */
public class SortBackFallbackAdListener implements Runnable {
    public final SortPhVVDotoActivity activity;

    public SortBackFallbackAdListener(SortPhVVDotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
