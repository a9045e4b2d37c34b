package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjVVDustmentAcivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjVVDustmentAcivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The temperature tab of the adjustment screen: hands the click to its onViewClicked.
 */
public class TemperatureClickListener extends DebouncingOnClickListener {
    private final AdjVVDustmentAcivity target;

    public TemperatureClickListener(AdjVVDustmentAcivity_ViewBinding binding, AdjVVDustmentAcivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
