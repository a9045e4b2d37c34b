/*
 * Fills a sticker row holder's image field from the row view and nulls it on unbind. The lookup
 * throws if the id is absent, and a second unbind throws because holder is cleared first.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

public class StickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StickerAdapter.ViewHolder holder;

  public StickerAdapter$ViewHolder_ViewBinding(StickerAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivItemSticker = Utils.findRequiredViewAsType(source, R.id.ivItemSticker, "field 'ivItemSticker'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivItemSticker = null;
  }
}
