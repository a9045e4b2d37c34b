/*
 * Lists TransportType names and keeps selected, the one marked choice. A tap makes that row's type
 * selected, refreshes the rows and passes the type to listener. Marking compares references, so
 * selected must be one of the instances in the list.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.main.transport;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.TransportSelectListener;
import unnamed.TransportType;

/**
 * The transitions of the editor by name, the chosen one marked (the first at start).
 */
public class TransportAdapter extends BaseRecyclerAdapter<TransportType> {
    public TransportSelectListener listener;
    public TransportType selected;

    public TransportAdapter(Context context, List<TransportType> types, TransportSelectListener listener) {
        super(context, types);
        this.listener = listener;
        // types must hold at least one item, because get(0) throws on an empty list.
        selected = types.get(0);
    }

    @Override
    public BaseViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_text;
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView tvName;
        public TransportType type;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            view.setOnClickListener(v -> {
                // selected changes before refresh, so rows bound after it mark the new choice.
                selected = type;
                refresh();
                listener.onSelect(type);
            });
        }

        @Override
        public void bind(TransportType type) {
            this.type = type;
            tvName.setText(type.titleRes);
            // Set on every bind, true or false, so a reused row drops a mark left over from an
            // earlier type.
            itemView.setSelected(type == selected);
        }
    }
}
