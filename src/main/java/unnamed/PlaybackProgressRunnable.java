package unnamed;

import android.media.MediaPlayer;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;

/**
 * While the music chooser's preview plays, sends it back to the range's start once it passes the
 * range's end, so the chosen range loops, and runs again shortly.
 */
public class PlaybackProgressRunnable implements Runnable {
    public final ChooseMusicActivityNew activity;

    public PlaybackProgressRunnable(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MediaPlayer player = MusicPlayer.getInstance(activity).getPlayer();
        if (player == null || !player.isPlaying()) return;
        if (player.getCurrentPosition() >= activity.rangeSeekbar.getSelectedMaxValue().intValue()) {
            MusicPlayer.getInstance(activity).resume(activity.rangeSeekbar.getSelectedMinValue().intValue());
        }
        activity.handler.postDelayed(this, 100);
    }
}
