/*
 * Looks up the fragment's views by id in the inflated layout and routes clicks on the three
 * buttons to listener objects, each holding both this binding and the fragment. The three View
 * fields keep those buttons so that unbind can detach their listeners.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import unnamed.SortAddPhotoClickListener;
import unnamed.SortBackClickListener;
import unnamed.SortDoneClickListener;

/**
 * Binds the sort list and the back, add-photo and done buttons to the fragment. unbind() undoes the
 * binding.
 */
public class SortPhotoFragment_ViewBinding implements Unbinder {
    public SortPhotoFragment target;
    public View viewBack;
    public View viewAddPhoto;
    public View viewDone;

    public SortPhotoFragment_ViewBinding(final SortPhotoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType and findRequiredView throw if an id is absent from source, so the
        // layout must contain all four ids.
        target.rvSortImage = Utils.findRequiredViewAsType(source, R.id.rvSortImage, "field \'rvSortImage\'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new SortBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ivAddPhoto, "method 'onViewClicked'");
        viewAddPhoto = view;
        view.setOnClickListener(new SortAddPhotoClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ivDone, "method 'onViewClicked'");
        viewDone = view;
        view.setOnClickListener(new SortDoneClickListener(this,target));
    }

    @Override
    public void unbind() {
        final SortPhotoFragment target = this.target;
        // unbind() may run only once. target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The fragment's list field is cleared along with the listeners, so the fragment must not
        // use rvSortImage after unbind.
        target.rvSortImage = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAddPhoto.setOnClickListener(null);
        viewAddPhoto = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
    }
}
