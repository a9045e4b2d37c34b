package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * Runs when the exit ad before the music chooser closes: opens the chooser.
 */
public class ExitAdCallback implements Runnable {
    public final MainActivity activity;

    public ExitAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openMusicChooser();
    }
}
