/*
 * Ties the share screen's seek bar to its video, so a user's drag moves playback and updates the
 * elapsed-time label.
 */
package unnamed;

import android.widget.SeekBar;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;

/**
 * The share screen's seek bar: a drag moves the video there and shows the time.
 */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ShareActivity activity;

    public SeekBarChangeListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code is skipped, so moving the bar programmatically never seeks the
        // video or rewrites the label.
        if (!fromUser) return;
        activity.videoView.seekTo(progress);
        // Progress is in milliseconds, the unit seekTo takes; for example 75000 becomes 75 seconds
        // and shows as 01:15.
        activity.tvMin.setText(TimeFormatter.format((long) progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
