/*
 * Routes the back-button click of five different screens into each screen's own onViewClicked.
 * Each constructor overload captures that method as a View.OnClickListener. doClick, which
 * ButterKnife's DebouncingOnClickListener calls from onClick for a click that is not a rapid
 * repeat, then invokes it.
 */
package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjustmentActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjustmentActivity_ViewBinding;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.LocalMusicFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.LocalMusicFragment_ViewBinding;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FilterActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FilterActivity_ViewBinding;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity_ViewBinding;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextureActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextureActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The back button of the screens that bind one: hands the click to their onViewClicked.
 */
public class BackClickListener extends DebouncingOnClickListener {
    /**
     * Holding a method reference instead of the screen lets one field serve five unrelated screen
     * types. Each screen's onViewClicked must accept a View to fit this type.
     */
    private final View.OnClickListener target;

    /**
     * The binding argument is not stored. It only picks the overload that matches the screen type.
     */
    public BackClickListener(AdjustmentActivity_ViewBinding binding, AdjustmentActivity target) {
        this.target = target::onViewClicked;
    }

    public BackClickListener(LocalMusicFragment_ViewBinding binding, LocalMusicFragment target) {
        this.target = target::onViewClicked;
    }

    public BackClickListener(FilterActivity_ViewBinding binding, FilterActivity target) {
        this.target = target::onViewClicked;
    }

    public BackClickListener(RotateActivity_ViewBinding binding, RotateActivity target) {
        this.target = target::onViewClicked;
    }

    public BackClickListener(TextureActivity_ViewBinding binding, TextureActivity target) {
        this.target = target::onViewClicked;
    }

    /**
     * Passes the clicked View on unchanged, so the screen's handler sees which view fired.
     */
    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
