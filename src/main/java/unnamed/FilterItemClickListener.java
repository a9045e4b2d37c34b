package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FilterItemAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * A click on a filter item: tells the filter screen which group and item to apply.
 */
public class FilterItemClickListener implements View.OnClickListener {
    public FilterItemAdapter.ViewHolder holder;
    public FilterItemAdapter adapter;

    public FilterItemClickListener(FilterItemAdapter.ViewHolder holder, FilterItemAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new BusEvent("DATAPOSITION",
                new FilterPosition(adapter.parentPosition, holder.getItemIndex())));
    }
}
