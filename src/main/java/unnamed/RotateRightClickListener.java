package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The rotate screen's layoutRotateR, the rotate-right button: hands the click to its onViewClicked.
 */
public class RotateRightClickListener extends DebouncingOnClickListener {
    public RotateActivity target;

    public RotateRightClickListener(RotateActivity_ViewBinding binding, RotateActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
