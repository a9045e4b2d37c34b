package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.StickVVDerActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.StickVVDerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The sticker screen's back button: hands the click to its onViewClick.
 */
public class BackStickerClickListener extends DebouncingOnClickListener {
    public StickVVDerActivity target;

    public BackStickerClickListener(StickVVDerActivity_ViewBinding binding, StickVVDerActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClick(v);
    }
}
