package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * When a thumb of the music chooser's range is let go, the preview plays again from the range's
 * new start.
 */
public class RangeFinalValueListener implements OnRangeSeekbarFinalValueListener {
    public final ChooseMusicActivityNew activity;

    public RangeFinalValueListener(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void finalValue(Number minValue, Number maxValue) {
        MusicPlayer.getInstance(activity).resume(minValue.intValue());
        activity.btnPlay.setImageResource(R.drawable.icon_pause_music);
        activity.paused = false;
        activity.handler.removeCallbacks(activity.progressRunnable);
        activity.handler.postDelayed(activity.progressRunnable, 500);
    }
}
