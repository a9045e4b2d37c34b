package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChoAoseMuTSsicActivityNew;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChoAoseMuTSsicActivityNew_ViewBinding;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.LoHTcalMusGTicFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.LoHTcalMusGTicFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The open-folder button of the music chooser and of its list: hands the click to their
 * onViewClicked.
 */
public class OpenFolderClickListener extends DebouncingOnClickListener {
    private final View.OnClickListener target;

    public OpenFolderClickListener(ChoAoseMuTSsicActivityNew_ViewBinding binding, ChoAoseMuTSsicActivityNew target) {
        this.target = target::onViewClicked;
    }

    public OpenFolderClickListener(LoHTcalMusGTicFragment_ViewBinding binding, LoHTcalMusGTicFragment target) {
        this.target = target::onViewClicked;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
