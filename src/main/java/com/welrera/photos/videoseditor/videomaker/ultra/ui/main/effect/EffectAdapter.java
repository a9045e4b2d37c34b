package com.welrera.photos.videoseditor.videomaker.ultra.ui.main.effect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The effect list of the editor. The editor builds none (its effect tab has no handler), so only
 * the redraw it calls is written.
 */
public abstract class EffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public void refresh() {
        notifyDataSetChanged();
    }
}
