package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * A row of the music dialog: marks the bundled track chosen, which OK then takes.
 */
public class MusicSelectListener {
    public final MainActivity activity;

    public MusicSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onSelect(int position) {
        activity.musicAdapter.setSelectedIndex(position);
    }
}
