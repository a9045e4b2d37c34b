/*
 * Serves two screens with one click relay: each constructor turns its target's onViewClicked into
 * a View.OnClickListener, and doClick calls that for each debounced click on the open-folder
 * button.
 */
package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew_ViewBinding;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.LocalMusicFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.LocalMusicFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The open-folder button of the music chooser and of its list: hands the click to their
 * onViewClicked.
 */
public class OpenFolderClickListener extends DebouncingOnClickListener {
    /**
     * Set once in the constructor, so doClick needs no check of which screen owns the button.
     */
    private final View.OnClickListener target;

    public OpenFolderClickListener(ChooseMusicActivityNew_ViewBinding binding, ChooseMusicActivityNew target) {
        // A bound method reference, so this activity stays the receiver for the listener's whole
        // life.
        this.target = target::onViewClicked;
    }

    public OpenFolderClickListener(LocalMusicFragment_ViewBinding binding, LocalMusicFragment target) {
        this.target = target::onViewClicked;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
