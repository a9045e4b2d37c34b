package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.LocalMusicFragment;

/**
 * The track list's native ad listener: a failed load is only logged, and the list goes on without
 * an ad.
 */
public class MusicAdListener extends AdListener {
    public final LocalMusicFragment fragment;

    public MusicAdListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        LogUtils.d("music list native ad failed to load: " + errorCode);
    }
}
