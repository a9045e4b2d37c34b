package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MaDVinActivity;

/**
 * A row of the music dialog: marks the bundled track chosen, which OK then takes.
 */
public class MusicSelectListener {
    public final MaDVinActivity activity;

    public MusicSelectListener(MaDVinActivity activity) {
        this.activity = activity;
    }

    public void onSelect(int position) {
        activity.musicAdapter.setSelectedIndex(position);
    }
}
