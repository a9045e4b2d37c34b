package unnamed;

import android.media.MediaPlayer;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;

/**
 * When the share screen's video ends: the play state shows again, progress stops and goes back to
 * the start.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ShareActivity activity;

    public VideoCompletionListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ShareActivity.showPlayStateOf(activity);
        activity.handler.removeCallbacks(activity.progressUpdater);
        activity.seekPlayer.setProgress(0);
    }
}
