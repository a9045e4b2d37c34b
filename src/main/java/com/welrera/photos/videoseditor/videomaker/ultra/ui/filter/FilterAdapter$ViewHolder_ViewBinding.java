/*
 * Fills the seven view fields of a FilterAdapter.ViewHolder from its item layout and clears them
 * again on unbind. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which
 * fails with a message naming the field when the id is missing or the view has another type.
 * unbind drops the holder reference before clearing the fields, so a second call finds it null and
 * throws IllegalStateException.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

public class FilterAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    public FilterAdapter.ViewHolder target;

    public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder holder, View root) {
        target = holder;
        // The quoted field name is only used in the error message when the lookup fails.
        target.rlItem = Utils.findRequiredViewAsType(root, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
        target.ivItemFilter = Utils.findRequiredViewAsType(root, R.id.ivItemFilter, "field 'ivItemFilter'", ImageView.class);
        target.rvFilterItem1 = Utils.findRequiredViewAsType(root, R.id.rvFilterItem1, "field 'rvFilterItem1'", RecyclerView.class);
        target.ivNormal = Utils.findRequiredViewAsType(root, R.id.ivNormal, "field 'ivNormal'", ImageView.class);
        target.ivPressed = Utils.findRequiredViewAsType(root, R.id.ivPressed, "field 'ivPressed'", ImageView.class);
        target.ivSelect = Utils.findRequiredViewAsType(root, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
        target.tvNameFilter = Utils.findRequiredViewAsType(root, R.id.tvNameFilter, "field 'tvNameFilter'", TextView.class);
    }

    @Override
    public void unbind() {
        FilterAdapter.ViewHolder holder = target;
        if (holder != null) {
            target = null;
            holder.rlItem = null;
            holder.ivItemFilter = null;
            holder.rvFilterItem1 = null;
            holder.ivNormal = null;
            holder.ivPressed = null;
            holder.ivSelect = null;
            holder.tvNameFilter = null;
        } else throw new IllegalStateException("Bindings already cleared.");
    }
}
