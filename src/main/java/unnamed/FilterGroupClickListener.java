package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FilterAdapter;

/**
 * A click on a filter group row. Row 0 shows the original photo and clears the chosen item; any
 * other row opens or closes its item list.
 */
public class FilterGroupClickListener implements View.OnClickListener {
    public FilterAdapter.ViewHolder holder;
    public FilterAdapter adapter;

    public FilterGroupClickListener(FilterAdapter.ViewHolder holder, FilterAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int idx = holder.getItemIndex();
        if (idx == 0) {
            adapter.listener.onItemClick(0);
            adapter.setSelection(new FilterPosition(0, -1));
            return;
        }
        String key = ";" + idx + ";";
        if (adapter.selectedItems.contains(key)) {
            adapter.selectedItems = adapter.selectedItems.replace(key, "");
        } else {
            adapter.selectedItems += key;
        }
        adapter.refresh();
    }
}
