package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjVVDustmentAcivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjVVDustmentAcivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The contrast tab of the adjustment screen: hands the click to its onViewClicked.
 */
public class ContrastClickListener extends DebouncingOnClickListener {
    private final AdjVVDustmentAcivity target;

    public ContrastClickListener(AdjVVDustmentAcivity_ViewBinding binding, AdjVVDustmentAcivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
