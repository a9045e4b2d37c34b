package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The done button of the sort screen: hands the click to its onViewClicked.
 */
public class SortDoneClickListener extends DebouncingOnClickListener {
    public final SortPhotoFragment target;

    public SortDoneClickListener(SortPhotoFragment_ViewBinding binding, SortPhotoFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
