package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.MusicAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * A click on a row of the track list posts "CLICK_ITEM_LOCAL_MUSIC" with the row's track.
 */
public class MusicItemClickListener implements View.OnClickListener {
    public final MusicAdapter.MyViewHolder holder;
    public final MusicAdapter adapter;

    public MusicItemClickListener(MusicAdapter.MyViewHolder holder, MusicAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new BusEvent("CLICK_ITEM_LOCAL_MUSIC", adapter.items.get(holder.getItemIndex())));
    }
}
