/*
 * Routes a debounced click on the music chooser's play button to
 * ChooseMusicActivityNew.onViewClicked.
 */
package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The music chooser's play button: hands the click to its onViewClicked.
 */
public class MusicPlayClickListener extends DebouncingOnClickListener {
    private final ChooseMusicActivityNew target;

    /**
     * The binding argument is not kept.
     */
    public MusicPlayClickListener(ChooseMusicActivityNew_ViewBinding binding, ChooseMusicActivityNew target) {
        this.target = target;
    }

    /**
     * The view is passed on so that the shared onViewClicked can tell play from the chooser's
     * other buttons.
     */
    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
