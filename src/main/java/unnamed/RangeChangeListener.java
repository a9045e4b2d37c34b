/*
 * Keeps the music chooser's two time labels in step with its range seek bar, turning each thumb's
 * value into text through TimeFormatter as it moves.
 */
package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * Shows the music chooser's range (milliseconds) in tvMin and tvMax as a thumb moves.
 */
public class RangeChangeListener implements OnRangeSeekbarChangeListener {
    public final ChooseMusicActivityNew activity;

    public RangeChangeListener(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        // Both labels are rewritten on every change, even when only one thumb moved; longValue
        // accepts whatever Number type the bar reports.
        activity.tvMin.setText(TimeFormatter.format(minValue.longValue()));
        activity.tvMax.setText(TimeFormatter.format(maxValue.longValue()));
    }
}
