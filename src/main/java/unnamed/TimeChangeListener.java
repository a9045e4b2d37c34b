package unnamed;

import com.xw.repo.BubbleSeekBar;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * The slide time bar: when the user lets go, its value becomes the seconds each photo shows, and
 * new frames are made.
 */
public class TimeChangeListener implements BubbleSeekBar.OnProgressChangedListener {
    public final MainActivity activity;

    public TimeChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        activity.slideDuration = progress;
        activity.updateDurations();
        activity.stopPreview();
        activity.saveVideo(false);
        activity.showLoadingDialog();
    }
}
