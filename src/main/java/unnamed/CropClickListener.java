package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The rotate screen's layoutCrop, the crop button: hands the click to its onViewClicked.
 */
public class CropClickListener extends DebouncingOnClickListener {
    public RotateActivity target;

    public CropClickListener(RotateActivity_ViewBinding binding, RotateActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
