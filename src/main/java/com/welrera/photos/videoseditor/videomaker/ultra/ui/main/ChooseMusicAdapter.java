/*
 * Shows asset paths as rows, each labelled with its file name without ".mp3". A row click only
 * reports the row's index to the listener. setSelectedIndex stores the marked index and redraws,
 * and bind compares each row's position with it.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.BaseRecyclerAdapter;
import unnamed.MusicSelectListener;

/**
 * The bundled tracks of the music dialog, one row each by name; the chosen row is marked.
 */
public class ChooseMusicAdapter extends BaseRecyclerAdapter<String> {
    public MusicSelectListener listener;
    /** The marked row, -1 for none. */
    public int selectedIndex = -1;

    public ChooseMusicAdapter(Context context, ArrayList<String> assets, MusicSelectListener listener) {
        super(context, assets);
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        refresh();
    }

    @Override
    public BaseViewHolder newViewHolder(View view) {
        // Each inflated row is stretched to the list's full width before its holder is built.
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_text;
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            // The click does not change selectedIndex here; the row is marked only after
            // setSelectedIndex is called.
            view.setOnClickListener(v -> listener.onSelect(getItemIndex()));
        }

        @Override
        public void bind(String asset) {
            // For example, "music/heaven.mp3" becomes "heaven". replace removes every ".mp3", not
            // only a trailing one.
            tvName.setText(new File(asset).getName().replace(".mp3", ""));
            // indexOf returns the first matching position, so with duplicate paths only the first
            // copy can be marked. An index of -1 marks no row.
            itemView.setSelected(items.indexOf(asset) == selectedIndex);
        }
    }
}
