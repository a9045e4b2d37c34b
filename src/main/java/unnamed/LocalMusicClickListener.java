package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChoAoseMuTSsicActivityNew;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChoAoseMuTSsicActivityNew_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The music chooser's local tab: hands the click to its onViewClicked.
 */
public class LocalMusicClickListener extends DebouncingOnClickListener {
    private final ChoAoseMuTSsicActivityNew target;

    public LocalMusicClickListener(ChoAoseMuTSsicActivityNew_ViewBinding binding, ChoAoseMuTSsicActivityNew target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
