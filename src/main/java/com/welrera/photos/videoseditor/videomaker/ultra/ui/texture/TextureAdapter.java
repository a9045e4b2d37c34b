/*
 * Shows a list of texture drawable ids, one row per item, each inflated from item_texdgture. A row
 * shows its own drawable, except row 0, which shows image_item_filter whatever its item is. A done
 * mark shows only on the row whose index equals selectedPosition. Each row's clicks go to a
 * TextureClickListener that holds both the row and this adapter.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.texture;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.TextureClickListener;

public class TextureAdapter extends BaseRecyclerAdapter<Integer> {

    /**
     * This starts at 0, so row 0 is marked until another value is set.
     */
    public int selectedPosition;
    public OnTextureSelectedListener listener;

    public TextureAdapter(Context context,
                                List<Integer> items,
                                OnTextureSelectedListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public BaseRecyclerAdapter<Integer>.BaseViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    public class ViewHolder extends BaseRecyclerAdapter<Integer>.BaseViewHolder {
        public ImageView ivItemTexture;
        public ImageView ivItemTexturetBoder;
        public View llDoneTexture;

        @Override
        public void bind(Integer item) {
            // With items [a, b] and selectedPosition 0, row 0 shows image_item_filter with the
            // done mark, and row 1 shows b without it.
            if(getItemIndex() != 0) {
                ivItemTexture.setImageResource(item);
            } else {
                ivItemTexture.setImageResource(R.drawable.image_item_filter);
            }
            // The mark is set both ways on every bind, so a reused row never keeps a stale mark.
            if(selectedPosition == getItemIndex()){
                llDoneTexture.setVisibility(View.VISIBLE);
            } else {
                llDoneTexture.setVisibility(View.GONE);
            }
        }

        public ViewHolder(View view) {
            super(view);
            // This fills ivItemTexture, ivItemTexturetBoder and llDoneTexture, which bind needs.
            ButterKnife.bind(this, view);
            // TextureAdapter.this hands the listener the adapter that owns this row.
            view.setOnClickListener(new TextureClickListener(this, TextureAdapter.this));

        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_texdgture;
    }


    public interface OnTextureSelectedListener {
        /**
         * It receives a row index.
         */
        void onTextureSelected(int pos);
    }
}
