/*
 * Fills a category row holder's text and layout fields from the row view and clears them on
 * unbind. A second unbind throws, because holder is nulled first.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CategoryAdapter.ViewHolder holder;

  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Both ids must exist in the row layout, or these lookups throw.
    holder.tvNameCategory = Utils.findRequiredViewAsType(source, R.id.tvNameCategory, "field 'tvNameCategory'", TextView.class);
    holder.layoutItemCategory = Utils.findRequiredViewAsType(source, R.id.layoutItemCategory, "field 'layoutItemCategory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvNameCategory = null;
    holder.layoutItemCategory = null;
  }
}
