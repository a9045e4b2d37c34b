package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPVVDhotoFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPVVDhotoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The done button of the sort screen: hands the click to its onViewClicked.
 */
public class SortDoneClickListener extends DebouncingOnClickListener {
    public final SortPVVDhotoFragment target;

    public SortDoneClickListener(SortPVVDhotoFragment_ViewBinding binding, SortPVVDhotoFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
