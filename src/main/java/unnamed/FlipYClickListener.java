package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateADActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateADActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The rotate screen's layoutFlipY, the vertical flip button: hands the click to its onViewClicked.
 */
public class FlipYClickListener extends DebouncingOnClickListener {
    public RotateADActivity target;

    public FlipYClickListener(RotateADActivity_ViewBinding binding, RotateADActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
