/*
 * Keeps the sticker screen and, when the debounced base class calls doClick, invokes its
 * onViewClick with the clicked view.
 */
package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.StickerActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.StickerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The sticker screen's back button: hands the click to its onViewClick.
 */
public class BackStickerClickListener extends DebouncingOnClickListener {
    public StickerActivity target;

    /**
     * The binding is not kept; only the screen is.
     */
    public BackStickerClickListener(StickerActivity_ViewBinding binding, StickerActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClick(v);
    }
}
