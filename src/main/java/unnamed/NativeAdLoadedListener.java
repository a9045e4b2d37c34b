package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.LocalMusicFragment;

/**
 * A native ad loaded for the track list: kept in the fragment and shown as a row after the tracks.
 */
public class NativeAdLoadedListener implements NativeAdData.OnNativeAdLoadedListener {
    public final LocalMusicFragment fragment;

    public NativeAdLoadedListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAdData ad) {
        fragment.nativeAd = ad;
        fragment.musicList.add(ad);
        fragment.musicAdapter.setItems(fragment.musicList);
    }
}
