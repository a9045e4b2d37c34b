/*
 * Binds the music row's title, duration and two image views into MusicAdapter.MyViewHolder,
 * failing at construction if any id is absent from the row view or has the wrong type; unbind
 * nulls them and may run only once.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

public class MusicAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MusicAdapter.MyViewHolder target;

    public MusicAdapter$MyViewHolder_ViewBinding(MusicAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The row layout inflated for view type 0 must supply these ids with these view classes.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        target.ivMusic = Utils.findRequiredViewAsType(source, R.id.ivMusic, "field 'ivMusic'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        MusicAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDuration = null;
        target.ivMusic = null;
        target.ivPlay = null;
    }
}
