package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoAdapter;

/**
 * The delete button of a sort row: removes that photo, then redraws the rows, since each bind
 * recounts the photos to show or hide its delete button.
 */
public class SortDeleteClickListener implements View.OnClickListener {
    public final SortPhotoAdapter.ViewHolder holder;
    public final SortPhotoAdapter adapter;

    public SortDeleteClickListener(SortPhotoAdapter.ViewHolder holder, SortPhotoAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemDismiss(holder.getItemIndex());
        adapter.refresh();
    }
}
