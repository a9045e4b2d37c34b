/*
 * Fills the ad holder's view fields once from its inflated row and releases them through unbind,
 * which may run only once per binding.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

/**
 * Used by ButterKnife.bind in ViewHolderAds to fill its six asset views from a row inflated from
 * layout_native_ads_music. bind() uses all six.
 */
public class MusicAdapter$ViewHolderAds_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the holder. It is null after unbind, which is how a repeated
     * unbind is detected.
     */
    public MusicAdapter.ViewHolderAds target;

    public MusicAdapter$ViewHolderAds_ViewBinding(MusicAdapter.ViewHolderAds target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks the id or the view has another type, so the ad
        // layout must hold all six ids with these widget classes, for example ad_stars as a
        // RatingBar.
        target.ad_app_icon = Utils.findRequiredViewAsType(source, R.id.ad_app_icon, "field 'ad_app_icon'", ImageView.class);
        target.ad_headline = Utils.findRequiredViewAsType(source, R.id.ad_headline, "field 'ad_headline'", TextView.class);
        target.ad_advertiser = Utils.findRequiredViewAsType(source, R.id.ad_advertiser, "field 'ad_advertiser'", TextView.class);
        target.ad_stars = Utils.findRequiredViewAsType(source, R.id.ad_stars, "field 'ad_stars'", RatingBar.class);
        target.ad_body = Utils.findRequiredViewAsType(source, R.id.ad_body, "field 'ad_body'", TextView.class);
        target.ad_call_to_action = Utils.findRequiredViewAsType(source, R.id.ad_call_to_action, "field 'ad_call_to_action'", TextView.class);
    }

    @Override
    public void unbind() {
        MusicAdapter.ViewHolderAds target = this.target;
        // A second unbind fails here, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's references are cleared. The row's views themselves are left untouched.
        target.ad_app_icon = null;
        target.ad_headline = null;
        target.ad_advertiser = null;
        target.ad_stars = null;
        target.ad_body = null;
        target.ad_call_to_action = null;
    }
}
