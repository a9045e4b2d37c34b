package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoFragment;

import java.util.ArrayList;

/**
 * Runs when the primary interstitial shown on Done closes: opens the editor with the sorted photos.
 */
public class SortDoneAdListener implements Runnable {
    public final SortPhotoFragment fragment;
    public final ArrayList<PhotoModel> photos;

    public SortDoneAdListener(SortPhotoFragment fragment, ArrayList<PhotoModel> photos) {
        this.fragment = fragment;
        this.photos = photos;
    }

    @Override
    public void run() {
        fragment.openMainActivity(photos);
    }
}
