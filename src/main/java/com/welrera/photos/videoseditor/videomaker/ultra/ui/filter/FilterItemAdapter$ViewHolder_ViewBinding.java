/*
 * Attaches one item row of a group's nested filter list to its views. The constructor fills the
 * holder's fields from the row view, and unbind later releases them.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

/**
 * Stores the item image and the check overlay from the item layout in the holder.
 */
public class FilterItemAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    public FilterItemAdapter.ViewHolder target;

    public FilterItemAdapter$ViewHolder_ViewBinding(FilterItemAdapter.ViewHolder holder,
                                                    View view) {
        target = holder;
        // The lookup throws when the ID is missing or the view has another type, and the quoted
        // field text names it in the error.
        target.ivItemFilter2 = Utils.findRequiredViewAsType(view, R.id.ivItemFilter2, "field 'ivItemFilter2'", ImageView.class);
        target.rlDoneFilter2 = Utils.findRequiredViewAsType(view, R.id.rlDoneFilter2, "field 'rlDoneFilter2'", RelativeLayout.class);
    }

    /**
     * Clears both view fields. Calling this again throws IllegalStateException.
     */
    @Override
    public void unbind() {
        FilterItemAdapter.ViewHolder holder = target;
        if (holder != null) {
            // Nulling target before the fields marks this binding as used.
            target = null;
            holder.ivItemFilter2 = null;
            holder.rlDoneFilter2 = null;
        } else throw new IllegalStateException("Bindings already cleared.");
    }
}
