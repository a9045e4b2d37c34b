package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The rotate screen's layoutFlipY, the vertical flip button: hands the click to its onViewClicked.
 */
public class FlipYClickListener extends DebouncingOnClickListener {
    public RotateActivity target;

    public FlipYClickListener(RotateActivity_ViewBinding binding, RotateActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
