/*
 * Binds the two lists and the back button into the activity and gives that button a click listener
 * holding this binding and the activity. unbind clears the fields and the listener.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import unnamed.BackStickerClickListener;

public class StickerActivity_ViewBinding implements Unbinder {
  public StickerActivity target;

  public View ivBackView;

  public StickerActivity_ViewBinding(final StickerActivity target, View source) {
    this.target = target;

    View view;
    target.rvCategorySticker = Utils.findRequiredViewAsType(source, R.id.rvCategorySticker, "field 'rvCategorySticker'", RecyclerView.class);
    target.rvSticker = Utils.findRequiredViewAsType(source, R.id.rvSticker, "field 'rvSticker'", RecyclerView.class);
    // The back button is both a field and a click source, so one lookup serves both, and castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivBackSticker, "field 'ivBackSticker' and method 'onViewClick'");
    target.ivBackSticker = Utils.castView(view, R.id.ivBackSticker, "field 'ivBackSticker'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BackStickerClickListener(this,target) );
  }

  @Override
  public void unbind() {
    StickerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first, so a second unbind throws.
    this.target = null;

    target.rvCategorySticker = null;
    target.rvSticker = null;
    target.ivBackSticker = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
