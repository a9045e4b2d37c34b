/*
 * Fills the native-ad fields of SortPhotoAdapter.ViewHolderAds, which calls ButterKnife.bind in
 * its constructor so the fields are set before its bind method reads them. The holder then shows
 * or hides the icon, headline, body and call-to-action views and hands ad_media to the ad view.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.formats.MediaView;
import com.welrera.photos.videoseditor.videomaker.ultra.R;

/**
 * Looks up the seven views of the native layout by id and assigns them to the holder. unbind() clears
 * all of them.
 */
public class SortPhotoAdapter$ViewHolderAds_ViewBinding implements Unbinder {
    public SortPhotoAdapter.ViewHolderAds target;

    public SortPhotoAdapter$ViewHolderAds_ViewBinding(SortPhotoAdapter.ViewHolderAds target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so the
        // native layout must hold all seven ids with these types.
        target.ad_app_icon = Utils.findRequiredViewAsType(source, R.id.ad_app_icon, "field \'ad_app_icon\'", ImageView.class);
        target.ad_headline = Utils.findRequiredViewAsType(source, R.id.ad_headline, "field \'ad_headline\'", TextView.class);
        target.ad_advertiser = Utils.findRequiredViewAsType(source, R.id.ad_advertiser, "field \'ad_advertiser\'", TextView.class);
        target.ad_stars = Utils.findRequiredViewAsType(source, R.id.ad_stars, "field \'ad_stars\'", RatingBar.class);
        // ad_media must be a MediaView because ViewHolderAds.bind passes it to setMediaView on the
        // UnifiedNativeAdView.
        target.ad_media = Utils.findRequiredViewAsType(source, R.id.ad_media, "field \'ad_media\'", MediaView.class);
        target.ad_body = Utils.findRequiredViewAsType(source, R.id.ad_body, "field \'ad_body\'", TextView.class);
        target.ad_call_to_action = Utils.findRequiredViewAsType(source, R.id.ad_call_to_action, "field \'ad_call_to_action\'", TextView.class);
    }

    @Override
    public void unbind() {
        SortPhotoAdapter.ViewHolderAds target = this.target;
        // unbind() may run only once. target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners were attached in the constructor, so clearing the holder's fields is the
        // only cleanup needed.
        target.ad_app_icon = null;
        target.ad_headline = null;
        target.ad_advertiser = null;
        target.ad_stars = null;
        target.ad_media = null;
        target.ad_body = null;
        target.ad_call_to_action = null;
    }
}
