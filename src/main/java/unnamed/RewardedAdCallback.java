package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MaDVinActivity;

/**
 * Runs when the rewarded ad before the music chooser closes: opens the chooser.
 */
public class RewardedAdCallback implements Runnable {
    public final MaDVinActivity activity;

    public RewardedAdCallback(MaDVinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openMusicChooser();
    }
}
