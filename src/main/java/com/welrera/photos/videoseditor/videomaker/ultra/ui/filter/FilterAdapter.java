/*
 * Lists the filter groups, one row per group thumbnail, with names taken by row index from a fixed
 * array whose row 0 is "Original". Each later row gets a fresh nested horizontal list of its
 * group's item thumbnails on every bind, and the nested adapter shares this adapter's
 * FilterPosition so it can mark the chosen item. The string selectedItems decides which group rows
 * show their nested list. setSelection swaps the FilterPosition and refreshes the rows, and row
 * taps go to FilterGroupClickListener with the holder and this adapter.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.FilterData;
import unnamed.FilterGroupClickListener;
import unnamed.FilterPosition;

public class FilterAdapter
        extends BaseRecyclerAdapter<Integer> {
    /**
     * Open groups as ";index;" tokens. For example, ";2;;5;" opens groups 2 and 5, and the
     * semicolons keep ";1;" from matching inside ";12;". The empty string opens none.
     */
    public String selectedItems = "";
    public String[] filterNames;
    public OnFilterClickListener listener;
    public FilterPosition selection;

    public FilterAdapter(Context context, List<Integer> list, OnFilterClickListener listener) {
        super(context, list);
        // Indexed by row position, so the list given to the adapter can hold at most nine entries
        // or bind throws.
        filterNames = new String[]{"Original", "Story", "Street", "Food", "Natural", "Classic", "Vintage", "Lomo", "Film"};

        // An item position of -1 means no filter item is chosen, and bind then marks row 0,
        // "Original".
        selection = new FilterPosition(0, -1);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder newViewHolder(View root) {
        return new ViewHolder(root);
    }

    public void setSelection(FilterPosition selection) {
        this.selection = selection;
        refresh();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.itemu_filtaer;
    }

    public interface OnFilterClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends BaseViewHolder {

        public RelativeLayout rlItem;
        public ImageView ivItemFilter;
        public RecyclerView rvFilterItem1;
        public ImageView ivNormal;
        public ImageView ivPressed;
        public ImageView ivSelect;
        public TextView tvNameFilter;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);

            // Each holder's click listener is given both the holder and the outer adapter.
            root.setOnClickListener(new FilterGroupClickListener(this, FilterAdapter.this));
        }

        @Override
        public void bind(Integer thumbnailRes) {
            tvNameFilter.setText(filterNames[getItemIndex()]);
            ivItemFilter.setImageResource(thumbnailRes);
            // "Original" is marked when no filter item is selected
            if (selection.getItemPosition() == -1 && getItemIndex() == 0) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }

            if (getItemIndex() > 0) {
                // Row 3 uses itemThumbnails[2], since row 0 has no items. The group index is
                // passed so the nested adapter can match it against the selection's group.
                FilterItemAdapter filterItemAdapter = new FilterItemAdapter(context, Arrays.asList(FilterData.itemThumbnails[getItemIndex() - 1]), selection, getItemIndex());
                rvFilterItem1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                rvFilterItem1.setAdapter(filterItemAdapter);
            }

            // Row 0 hides the list and both icons. An open row shows its list and the pressed icon
            // and returns early so that icon stays visible. A closed row shows the normal icon and
            // falls through to hide the pressed one.
            if (getItemIndex() == 0) {
                rvFilterItem1.setVisibility(View.GONE);
                ivNormal.setVisibility(View.GONE);
            } else if (selectedItems.contains(";" + getItemIndex() + ";")) {
                rvFilterItem1.setVisibility(View.VISIBLE);
                ivNormal.setVisibility(View.GONE);
                ivPressed.setVisibility(View.VISIBLE);
                return;
            } else {
                rvFilterItem1.setVisibility(View.GONE);
                ivNormal.setVisibility(View.VISIBLE);
            }
            ivPressed.setVisibility(View.GONE);
        }
    }
}
