/*
 * Shows a list of Frame items, each row taking its image from drawableRes and its text from
 * nameRes, and reports a tapped row's Frame to listener. getItemLayoutId names the row layout, and
 * newViewHolder wraps a row view in ViewHolder.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.main.frame;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.ArrayList;

import unnamed.BaseRecyclerAdapter;
import unnamed.Frame;
import unnamed.FrameSelectListener;

/**
 * The frames of the editor, each shown with its name.
 */
public class FrameAdapter extends BaseRecyclerAdapter<Frame> {
    public FrameSelectListener listener;

    public FrameAdapter(Context context, ArrayList<Frame> frames, FrameSelectListener listener) {
        super(context, frames);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_frame;
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView ivFrame;
        public TextView tvName;
        /**
         * Set by bind, so when a holder is reused for another row, a tap reports that row's frame.
         */
        public Frame frame;

        public ViewHolder(View view) {
            super(view);
            ivFrame = view.findViewById(R.id.ivFrame);
            tvName = view.findViewById(R.id.tvName);
            // Registered once per holder; it reads frame at click time rather than capturing it
            // here.
            view.setOnClickListener(v -> listener.onSelect(frame));
        }

        @Override
        public void bind(Frame frame) {
            this.frame = frame;
            ivFrame.setImageResource(frame.drawableRes);
            tvName.setText(frame.nameRes);
        }
    }
}
