package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The rotate screen's layoutRotateL, the rotate-left button: hands the click to its onViewClicked.
 */
public class RotateLeftClickListener extends DebouncingOnClickListener {
    public RotateActivity target;

    public RotateLeftClickListener(RotateActivity_ViewBinding binding, RotateActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
