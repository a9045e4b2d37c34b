/*
 * Connects a FilterActivity to the views of its layout. The constructor looks up the GPU image
 * preview and the two RecyclerViews by ID and writes them into the activity's fields. It also
 * keeps the back and done views, so unbind can later detach their listeners. unbind undoes all of
 * this once, so the constructor must have run first.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import unnamed.BackClickListener;
import unnamed.DoneClickListener;

/**
 * Binds the preview and both lists, then attaches click listeners to ivBack and ivDone. Their
 * description names onViewClicked.
 */
public class FilterActivity_ViewBinding
        implements Unbinder {
    public FilterActivity target;

    /**
     * Kept only so unbind can reach these views again to remove their click listeners.
     */
    public View backView;
    public View doneView;

    public FilterActivity_ViewBinding(FilterActivity target, View root) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has another type, and the
        // quoted field text is used in that error.
        target.gpuImageView = Utils.findRequiredViewAsType(root, R.id.gpuImageView, "field 'gpuImageView'", GPUImageView.class);
        target.rvFilterParent = Utils.findRequiredViewAsType(root, R.id.rvFilterParent, "field 'rvFilterParent'", RecyclerView.class);
        target.rvFilterItem = Utils.findRequiredViewAsType(root, R.id.rvFilterItem, "field 'rvFilterItem'", RecyclerView.class);

        // The quoted method name is used only in the error raised when the view is absent.
        backView = Utils.findRequiredView(root, R.id.ivBack, "method 'onViewClicked'");
        backView.setOnClickListener(new BackClickListener(this, target));
        doneView = Utils.findRequiredView(root, R.id.ivDone, "method 'onViewClicked'");
        doneView.setOnClickListener(new DoneClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A local copy is used, so the field can be nulled first and a repeated call falls into
        // the throwing branch.
        FilterActivity target = this.target;
        if (target != null) {
            this.target = null;

            target.gpuImageView = null;
            target.rvFilterParent = null;
            target.rvFilterItem = null;

            // Listeners are removed before the references are dropped, so the views no longer
            // reference this binding. A second unbind throws IllegalStateException.
            backView.setOnClickListener(null);
            backView = null;
            doneView.setOnClickListener(null);
            doneView = null;
        } else throw new IllegalStateException("Bindings already cleared.");
    }
}
