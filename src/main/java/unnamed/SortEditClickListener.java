package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoAdapter;

/**
 * The edit button of a sort row: opens the photo editor on that photo.
 */
public class SortEditClickListener implements View.OnClickListener {
    public final SortPhotoAdapter.ViewHolder holder;
    public final SortPhotoAdapter adapter;

    public SortEditClickListener(SortPhotoAdapter.ViewHolder holder, SortPhotoAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.openEditor((PhotoModel) adapter.items.get(holder.getItemIndex()));
    }
}
