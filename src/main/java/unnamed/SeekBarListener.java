package unnamed;

import android.widget.SeekBar;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjustmentActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * The seek bar of the slideshow preview, where a drag moves the preview to that frame, and the
 * seek bar of the adjustment screen, where each change shows and applies the new value.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private MainActivity preview;
    private AdjustmentActivity adjustment;

    public SeekBarListener(MainActivity preview) {
        this.preview = preview;
    }

    public SeekBarListener(AdjustmentActivity adjustment) {
        this.adjustment = adjustment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (adjustment != null && !fromUser && progress == seekBar.getMax()) {
            // A tab sets the bar's max before currentType: the progress that setMax clamps to the
            // new max is shown, but not stored under the tab being left.
            adjustment.tvAlpha.setText("100%");
        } else if (adjustment != null) {
            AdjustmentActivity.updateValueTextFor(adjustment, progress);
            AdjustmentActivity.applyProgressFor(adjustment);
        } else if (fromUser) {
            preview.currentIndex = progress;
            preview.tvProgress.setText(TimeFormatter.format((long) progress * preview.frameInterval));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (preview != null) preview.stopPreview();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (preview != null) preview.seekPreview();
    }
}
