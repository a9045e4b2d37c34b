package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjVVDustmentAcivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjVVDustmentAcivity_ViewBinding;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FiltADVerActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FiltADVerActivity_ViewBinding;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateADActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateADActivity_ViewBinding;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextuVVDreActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextuVVDreActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The done button of the photo tools: hands the click to their onViewClicked.
 */
public class DoneClickListener extends DebouncingOnClickListener {
    private final View.OnClickListener target;

    public DoneClickListener(AdjVVDustmentAcivity_ViewBinding binding, AdjVVDustmentAcivity target) {
        this.target = target::onViewClicked;
    }

    public DoneClickListener(FiltADVerActivity_ViewBinding binding, FiltADVerActivity target) {
        this.target = target::onViewClicked;
    }

    public DoneClickListener(RotateADActivity_ViewBinding binding, RotateADActivity target) {
        this.target = target::onViewClicked;
    }

    public DoneClickListener(TextuVVDreActivity_ViewBinding binding, TextuVVDreActivity target) {
        this.target = target::onViewClicked;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
