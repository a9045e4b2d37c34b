package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.CategoryAdapter;

/**
 * A sticker category: marks it as chosen and has the screen show its stickers.
 */
public class CategoryClickListener implements View.OnClickListener {
    public CategoryAdapter.ViewHolder holder;
    public CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter.ViewHolder holder, CategoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getItemIndex();
        adapter.selectedPosition = pos;
        adapter.refresh();
        adapter.listener.onItemClick(adapter.items.get(pos));
    }
}
