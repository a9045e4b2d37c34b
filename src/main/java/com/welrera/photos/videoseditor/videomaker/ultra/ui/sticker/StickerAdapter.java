/*
 * Shows sticker images in a list. Each item path is turned into an asset URI and loaded by Glide
 * into the row's image view, and each row gets a click listener when its holder is created.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.StickerClickListener;

/**
 * Items are asset-relative paths such as "sticker/a/1.png", as built by
 * StickerActivity.loadStickerFiles.
 */
public class StickerAdapter extends BaseRecyclerAdapter<String> {


    public StickerAdapter(Context context,
                                List<String> items) {
        super(context, items);
    }

    @Override
    public BaseRecyclerAdapter<String>.BaseViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    public class ViewHolder extends BaseRecyclerAdapter<String>.BaseViewHolder {
        public ImageView ivItemSticker;

        public ViewHolder(View view) {
            super(view);
            // Views are bound before the listener is attached.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new StickerClickListener(this,StickerAdapter.this));
        }


        @Override
        public void bind(String item) {
            String url = "file:///android_asset/" + item;
            // Loading into the same view replaces any earlier request on it, so a recycled row
            // does not keep showing the previous item's image.
            Glide
                    .with(context)
                    .load(url)
                    .into(ivItemSticker);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_sticfaker;
    }

}
