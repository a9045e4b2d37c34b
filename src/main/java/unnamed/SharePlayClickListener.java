/*
 * Sends taps on the share screen's play button to ShareActivity.onViewClicked, with Butter Knife
 * debouncing repeat taps.
 */
package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/** The share screen's play button: hands the click to onViewClicked. */
public class SharePlayClickListener extends DebouncingOnClickListener {
    public final ShareActivity target;

    public SharePlayClickListener(ShareActivity_ViewBinding binding, ShareActivity target) {
        this.target = target;
    }

    /**
     * doClick runs for the first click only; clicks arriving before the next main-thread pass are
     * dropped by the superclass.
     */
    @Override
    public void doClick(View v) {
        // onViewClicked receives the play button's view itself, unchanged.
        target.onViewClicked(v);
    }
}
