package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPVVDhotoFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPVVDhotoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The add-photo button of the sort screen: hands the click to its onViewClicked.
 */
public class SortAddPhotoClickListener extends DebouncingOnClickListener {
    public final SortPVVDhotoFragment target;

    public SortAddPhotoClickListener(SortPVVDhotoFragment_ViewBinding binding, SortPVVDhotoFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
