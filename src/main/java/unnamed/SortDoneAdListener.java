package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPVVDhotoFragment;

import java.util.ArrayList;

/**
 * Runs when the primary interstitial shown on Done closes: opens the editor with the sorted photos.
 */
public class SortDoneAdListener implements Runnable {
    public final SortPVVDhotoFragment fragment;
    public final ArrayList<PhotoModel> photos;

    public SortDoneAdListener(SortPVVDhotoFragment fragment, ArrayList<PhotoModel> photos) {
        this.fragment = fragment;
        this.photos = photos;
    }

    @Override
    public void run() {
        fragment.openMainActivity(photos);
    }
}
