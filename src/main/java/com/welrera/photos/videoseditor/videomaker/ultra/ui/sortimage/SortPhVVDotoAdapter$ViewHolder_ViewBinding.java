package com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import unnamed.pk;

/**
 * The holder sets click listeners on ivItemDelete and ivItemEdit, so the item layout must contain
 * these ids.
 */
public class SortPhVVDotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SortPhVVDotoAdapter.ViewHolder target;

    public SortPhVVDotoAdapter$ViewHolder_ViewBinding(SortPhVVDotoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivItemImageSort = pk.b(source, R.id.ivItemImageSort, "field \'ivItemImageSort\'", ImageView.class);
        target.ivItemEdit = pk.b(source, R.id.ivItemEdit, "field \'ivItemEdit\'", ImageView.class);
        target.ivItemDelete = pk.b(source, R.id.ivItemDelete, "field \'ivItemDelete\'", ImageView.class);
    }

    @Override
    public void a() {
        SortPhVVDotoAdapter.ViewHolder target = this.target;
        // a() may run only once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemImageSort = null;
        target.ivItemEdit = null;
        target.ivItemDelete = null;
    }
}
