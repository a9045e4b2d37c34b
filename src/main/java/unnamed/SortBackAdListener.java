package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhVVDotoActivity;

/**
 * Runs when the primary interstitial shown on back closes: closes the sort screen.
 */
public class SortBackAdListener implements Runnable {
    public final SortPhVVDotoActivity activity;

    public SortBackAdListener(SortPhVVDotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
