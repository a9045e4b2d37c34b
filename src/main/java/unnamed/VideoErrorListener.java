/*
 * Shows one short toast for any playback error on the share screen's player; what and extra are
 * never read, so every error gets the same message.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;

/**
 * Tells the user the share screen's video can't be played.
 */
public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final ShareActivity activity;

    public VideoErrorListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(activity, R.string.share_cannot_play, Toast.LENGTH_SHORT).show();
        // True marks the error handled, so the player does not go on to call its completion
        // listener.
        return true;
    }
}
