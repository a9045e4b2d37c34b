/*
 * Forwards clicks on the sort screen's add-photo button to SortPhotoFragment.onViewClicked, with
 * repeat taps debounced.
 */
package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The add-photo button of the sort screen: hands the click to its onViewClicked.
 */
public class SortAddPhotoClickListener extends DebouncingOnClickListener {
    public final SortPhotoFragment target;

    public SortAddPhotoClickListener(SortPhotoFragment_ViewBinding binding, SortPhotoFragment target) {
        this.target = target;
    }

    /**
     * DebouncingOnClickListener invokes doClick once per burst of taps that land before the main
     * thread runs again.
     */
    @Override
    public void doClick(View v) {
        // onViewClicked receives the tapped add-photo view itself, unchanged.
        target.onViewClicked(v);
    }
}
