package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateADActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateADActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The rotate screen's layoutRotateR, the rotate-right button: hands the click to its onViewClicked.
 */
public class RotateRightClickListener extends DebouncingOnClickListener {
    public RotateADActivity target;

    public RotateRightClickListener(RotateADActivity_ViewBinding binding, RotateADActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
