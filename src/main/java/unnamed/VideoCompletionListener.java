package unnamed;

import android.media.MediaPlayer;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShaVVDreActivity;

/**
 * When the share screen's video ends: the play state shows again, progress stops and goes back to
 * the start.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ShaVVDreActivity activity;

    public VideoCompletionListener(ShaVVDreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ShaVVDreActivity.showPlayStateOf(activity);
        activity.handler.removeCallbacks(activity.progressUpdater);
        activity.seekPlayer.setProgress(0);
    }
}
