/*
 * Forwards clicks on the adjustment screen's temperature tab to AdjustmentActivity.onViewClicked,
 * debounced by Butter Knife.
 */
package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjustmentActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjustmentActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The temperature tab of the adjustment screen: hands the click to its onViewClicked.
 */
public class TemperatureClickListener extends DebouncingOnClickListener {
    private final AdjustmentActivity target;

    public TemperatureClickListener(AdjustmentActivity_ViewBinding binding, AdjustmentActivity target) {
        this.target = target;
    }

    /**
     * Only the first of clicks landing within one main-thread pass reaches here, so a fast double
     * tap acts once.
     */
    @Override
    public void doClick(View v) {
        // The tapped view is handed over unchanged, so onViewClicked receives the temperature
        // tab's view.
        target.onViewClicked(v);
    }
}
