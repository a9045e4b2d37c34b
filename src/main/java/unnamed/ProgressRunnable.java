package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;

/**
 * While the share screen's video plays, moves the seek bar and tvMin to its position, and runs
 * again shortly.
 */
public class ProgressRunnable implements Runnable {
    public final ShareActivity activity;

    public ProgressRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.videoView.isPlaying()) return;
        int position = activity.videoView.getCurrentPosition();
        activity.seekPlayer.setProgress(position);
        activity.tvMin.setText(TimeFormatter.format((long) position));
        activity.handler.postDelayed(this, 200);
    }
}
