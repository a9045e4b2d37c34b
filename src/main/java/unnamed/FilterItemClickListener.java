package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FilterAdapter2;

import org.greenrobot.eventbus.EventBus;

/**
 * A click on a filter item: tells the filter screen which group and item to apply.
 */
public class FilterItemClickListener implements View.OnClickListener {
    public FilterAdapter2.ViewHolder holder;
    public FilterAdapter2 adapter;

    public FilterItemClickListener(FilterAdapter2.ViewHolder holder, FilterAdapter2 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new BusEvent("DATAPOSITION",
                new FilterPosition(adapter.parentPosition, holder.getItemIndex())));
    }
}
