package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoActivity;

/**
 * Runs when the primary interstitial shown on back closes: closes the sort screen.
 */
public class SortBackAdListener implements Runnable {
    public final SortPhotoActivity activity;

    public SortBackAdListener(SortPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
