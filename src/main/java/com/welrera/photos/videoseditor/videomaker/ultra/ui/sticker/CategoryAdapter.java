/*
 * Lists sticker categories by name, drawing the item at selectedPosition bold, larger and in the
 * selection color, and every other item plain. Each row's click goes to a CategoryClickListener
 * built from the holder and this adapter. listener keeps the callback for category choices.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.CategoryClickListener;
import unnamed.StickerCategory;

public class CategoryAdapter extends BaseRecyclerAdapter<StickerCategory> {
    /**
     * Starts at 0, so the first category is highlighted until something changes it; rows are
     * restyled only when bind runs again.
     */
    public int selectedPosition;
    public OnItemClickListener listener;

    public CategoryAdapter(Context context,
                              List<StickerCategory> items,
                              OnItemClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public BaseRecyclerAdapter<StickerCategory>.BaseViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    public class ViewHolder extends BaseRecyclerAdapter<StickerCategory>.BaseViewHolder {
        public TextView tvNameCategory;
        public LinearLayout layoutItemCategory;

        @Override
        public void bind(StickerCategory item) {
            tvNameCategory.setText(item.getName());
            // Both branches set color, weight and size, so a recycled row never keeps the previous
            // item's highlight.
            if (selectedPosition == getItemIndex()) {
                tvNameCategory.setTextColor(context.getResources().getColor(R.color.txt_color_category_select));
                tvNameCategory.setTypeface(null, Typeface.BOLD);
                tvNameCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._14sdp));
            } else {
                tvNameCategory.setTextColor(context.getResources().getColor(R.color.txt_color_category_normal));
                tvNameCategory.setTypeface(null, Typeface.NORMAL);
                tvNameCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._12sdp));
            }
        }

        public ViewHolder(View view) {
            super(view);
            // Must run before bind, because it fills tvNameCategory and layoutItemCategory through
            // CategoryAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new CategoryClickListener(this,CategoryAdapter.this) );
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.itefhm_catehgory;
    }


    public interface OnItemClickListener {
        void onItemClick(StickerCategory item);
    }
}
