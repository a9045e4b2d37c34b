/*
 * Lists one filter group's item thumbnails and shows a done mark on the item that the shared
 * FilterPosition points at. An item is marked only when both its index and this adapter's
 * parentPosition match the selection, so the same index in another group stays unmarked. Taps go
 * to FilterItemClickListener with the holder and this adapter.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.FilterItemClickListener;
import unnamed.FilterPosition;

public class FilterItemAdapter
        extends BaseRecyclerAdapter<Integer> {
    public FilterPosition selection;
    public int parentPosition;
    public int selectedPosition = -1;

    public FilterItemAdapter(Context context, List<Integer> list, FilterPosition selection, int parentPosition) {
        super(context, list);
        this.selection = selection;
        this.parentPosition = parentPosition;
    }

    @Override
    public BaseViewHolder newViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.itedm_filtehar2;
    }

    public class ViewHolder extends BaseViewHolder {

        public ImageView ivItemFilter2;
        public RelativeLayout rlDoneFilter2;

        public ViewHolder(View root) {
            super(root);
            // Fills ivItemFilter2 and rlDoneFilter2, which bind uses, so this must run before any
            // bind.
            ButterKnife.bind(this, root);
            root.setOnClickListener(new FilterItemClickListener(this, FilterItemAdapter.this));
        }

        @Override
        public void bind(Integer thumbnailRes) {
            ivItemFilter2.setImageResource(thumbnailRes);

            // With a selection of (3, 1), only item 1 in the list built for group 3 shows the
            // mark.
            if (selection.getItemPosition() == getItemIndex() && parentPosition == selection.getGroupPosition()) {
                rlDoneFilter2.setVisibility(View.VISIBLE);
            } else {
                rlDoneFilter2.setVisibility(View.GONE);
            }
        }
    }
}
