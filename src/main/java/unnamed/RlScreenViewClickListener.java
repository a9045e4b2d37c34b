package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShaVVDreActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShaVVDreActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/** The share screen's video area: hands the click to onViewClicked. */
public class RlScreenViewClickListener extends DebouncingOnClickListener {
    public final ShaVVDreActivity target;

    public RlScreenViewClickListener(ShaVVDreActivity_ViewBinding binding, ShaVVDreActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
