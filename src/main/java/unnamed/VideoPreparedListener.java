package unnamed;

import android.media.MediaPlayer;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;

/**
 * Once the share screen's video is ready: the seek bar spans its duration, tvMax shows it, and the
 * video stands at playbackPosition.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ShareActivity activity;

    public VideoPreparedListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int duration = activity.videoView.getDuration();
        activity.seekPlayer.setMax(duration);
        activity.tvMax.setText(TimeFormatter.format((long) duration));
        activity.videoView.seekTo(activity.playbackPosition);
    }
}
