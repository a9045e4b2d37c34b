/*
 * Connects a ShareActivity to its layout. The constructor assigns ten view fields on the activity
 * and attaches a separate listener object, built from this binding and the activity, to ten
 * clickable views. Three views (rlScreenView, ivBtnPreview, btnPlay) are both an activity field
 * and a click target, so each is found once and then cast. unbind() runs once and undoes all of
 * it: it nulls the activity fields, detaches each listener and drops the stored clickable views.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import unnamed.ShareBackClickListener;
import unnamed.DeleteClickListener;
import unnamed.FacebookClickListener;
import unnamed.InstagramClickListener;
import unnamed.SharePlayClickListener;
import unnamed.PreviewClickListener;
import unnamed.RlScreenViewClickListener;
import unnamed.ShareClickListener;
import unnamed.WhatsappClickListener;
import unnamed.YoutubeClickListener;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), so a null value means the bindings are already gone.
   */
  public ShareActivity target;

  /**
   * Clickable views are held here only so unbind() can remove their listeners.
   */
  public View rlScreenViewClick;
  public View ivBtnPreviewClick;
  public View btnPlayClick;
  public View ivBackClick;
  public View ivFacebookClick;
  public View ivInstagramClick;
  public View ivYoutubeClick;
  public View ivShareClick;
  public View ivDeleteClick;
  public View ivWhatsappClick;

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The layout id vvScreen fills the videoView field. Field and id names differ, so match by id
    // when changing the layout.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.vvScreen, "field 'videoView'", VideoView.class);
    // The description names both the field and the method, and it appears in the exception thrown
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rlScreenView, "field 'rlScreenView' and method 'onViewClicked'");
    // castView checks that the view found is a RelativeLayout and throws with the quoted field
    // name when it is not.
    target.rlScreenView = Utils.castView(view, R.id.rlScreenView, "field 'rlScreenView'", RelativeLayout.class);
    rlScreenViewClick = view;
    view.setOnClickListener(new RlScreenViewClickListener(this, target));
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.seekPlayer = Utils.findRequiredViewAsType(source, R.id.seekPlayer, "field 'seekPlayer'", SeekBar.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBtnPreview, "field 'ivBtnPreview' and method 'onViewClicked'");
    target.ivBtnPreview = Utils.castView(view, R.id.ivBtnPreview, "field 'ivBtnPreview'", ImageView.class);
    ivBtnPreviewClick = view;
    view.setOnClickListener(new PreviewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
    btnPlayClick = view;
    view.setOnClickListener(new SharePlayClickListener(this, target));
    target.imageThumb = Utils.findRequiredViewAsType(source, R.id.imageThumb, "field 'imageThumb'", ImageView.class);
    target.layoutNativeAds = Utils.findRequiredViewAsType(source, R.id.layoutNativeAds, "field 'layoutNativeAds'", RelativeLayout.class);
    // From here on, the views are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new ShareBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onViewClicked'");
    ivDeleteClick = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'onViewClicked'");
    ivFacebookClick = view;
    view.setOnClickListener(new FacebookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivIntasgram, "method 'onViewClicked'");
    ivInstagramClick = view;
    view.setOnClickListener(new InstagramClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
    ivShareClick = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivWhatsapp, "method 'onViewClicked'");
    ivWhatsappClick = view;
    view.setOnClickListener(new WhatsappClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivYoutube, "method 'onViewClicked'");
    ivYoutubeClick = view;
    view.setOnClickListener(new YoutubeClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // target is read and checked before it is cleared, so a repeat call throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    // After this, togglePlayback, onPause and onResume in ShareActivity see a null videoView and
    // skip playback work.
    target.videoView = null;
    target.rlScreenView = null;
    target.tvMin = null;
    target.seekPlayer = null;
    target.tvMax = null;
    target.ivBtnPreview = null;
    target.btnPlay = null;
    target.imageThumb = null;
    target.layoutNativeAds = null;

    // Removing each listener drops the view's reference to a listener object that holds this
    // binding and the activity.
    rlScreenViewClick.setOnClickListener(null);
    rlScreenViewClick = null;
    ivBtnPreviewClick.setOnClickListener(null);
    ivBtnPreviewClick = null;
    btnPlayClick.setOnClickListener(null);
    btnPlayClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivFacebookClick.setOnClickListener(null);
    ivFacebookClick = null;
    ivInstagramClick.setOnClickListener(null);
    ivInstagramClick = null;
    ivYoutubeClick.setOnClickListener(null);
    ivYoutubeClick = null;
    ivShareClick.setOnClickListener(null);
    ivShareClick = null;
    ivDeleteClick.setOnClickListener(null);
    ivDeleteClick = null;
    ivWhatsappClick.setOnClickListener(null);
    ivWhatsappClick = null;
  }
}
