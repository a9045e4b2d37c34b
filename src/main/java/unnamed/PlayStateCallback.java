package unnamed;

import android.media.MediaPlayer;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;

/**
 * When the music chooser's preview plays to its end: the play icon again, paused, no more polling.
 */
public class PlayStateCallback implements MediaPlayer.OnCompletionListener {
    public final ChooseMusicActivityNew activity;

    public PlayStateCallback(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.btnPlay.setImageResource(R.drawable.icon_play_music);
        activity.paused = true;
        activity.handler.removeCallbacks(activity.progressRunnable);
    }
}
