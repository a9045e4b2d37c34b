package unnamed;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * OK of the music dialog: the marked bundled track, copied out of the assets beside the default
 * one, becomes the slideshow's music over its whole length. With no row marked (-1), the track
 * from the phone stays.
 */
public class MusicConfirmListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ArrayList<String> assets;
    public final Dialog dialog;

    public MusicConfirmListener(MainActivity activity, ArrayList<String> assets, Dialog dialog) {
        this.activity = activity;
        this.assets = assets;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int index = activity.musicAdapter.selectedIndex;
        if (index >= 0) {
            activity.selectedMusicIndex = index;
            File mp3 = new File(new File(AppPaths.defaultMusicPath).getParent(), new File(assets.get(index)).getName());
            FileUtils.copyAsset(activity, assets.get(index), mp3.getPath());
            MediaPlayer player = MediaPlayer.create(activity, FileDataSource.fromFile(mp3));
            int duration = player.getDuration();
            player.release();
            activity.selectedMusic = new SelectedClip(new MusicTrack(mp3.getPath(), duration), 0, duration);
        }
        dialog.dismiss();
    }
}
