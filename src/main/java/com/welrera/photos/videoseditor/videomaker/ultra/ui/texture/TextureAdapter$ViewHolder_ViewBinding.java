/*
 * Fills the three view fields of a TextureAdapter row holder from the row's view by id, and clears
 * them again on unbind. Each view is required, so a row layout that lacks one of the ids fails at
 * construction.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.texture;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

public class TextureAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TextureAdapter.ViewHolder holder;

  public TextureAdapter$ViewHolder_ViewBinding(TextureAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivItemTexture = Utils.findRequiredViewAsType(source, R.id.ivItemTexture, "field 'ivItemTexture'", ImageView.class);
    holder.ivItemTexturetBoder = Utils.findRequiredViewAsType(source, R.id.ivItemTexturetBoder, "field 'ivItemTexturetBoder'", ImageView.class);
    holder.llDoneTexture = Utils.findRequiredView(source, R.id.llDoneTexture, "field 'llDoneTexture'");
  }

  @Override
  public void unbind() {
    TextureAdapter.ViewHolder holder = this.holder;
    // A null holder means this binding was already unbound, and calling again throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before its fields are nulled, so a repeated unbind still
    // throws.
    this.holder = null;

    holder.ivItemTexture = null;
    holder.ivItemTexturetBoder = null;
    holder.llDoneTexture = null;
  }
}
