/*
 * Binds the three ImageViews of a sort item to a SortPhotoAdapter.ViewHolder, and unbind() sets
 * them back to null. SortPhotoAdapter.ViewHolder calls ButterKnife.bind in its constructor, before
 * it attaches click listeners to two of these views.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

public class SortPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SortPhotoAdapter.ViewHolder target;

    public SortPhotoAdapter$ViewHolder_ViewBinding(SortPhotoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not an ImageView, so a layout
        // mismatch surfaces as soon as a holder is created.
        target.ivItemImageSort = Utils.findRequiredViewAsType(source, R.id.ivItemImageSort, "field \'ivItemImageSort\'", ImageView.class);
        target.ivItemEdit = Utils.findRequiredViewAsType(source, R.id.ivItemEdit, "field \'ivItemEdit\'", ImageView.class);
        target.ivItemDelete = Utils.findRequiredViewAsType(source, R.id.ivItemDelete, "field \'ivItemDelete\'", ImageView.class);
    }

    @Override
    public void unbind() {
        SortPhotoAdapter.ViewHolder target = this.target;
        // unbind() may run only once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemImageSort = null;
        target.ivItemEdit = null;
        target.ivItemDelete = null;
    }
}
