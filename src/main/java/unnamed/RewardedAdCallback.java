package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * Runs when the rewarded ad before the music chooser closes: opens the chooser.
 */
public class RewardedAdCallback implements Runnable {
    public final MainActivity activity;

    public RewardedAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openMusicChooser();
    }
}
