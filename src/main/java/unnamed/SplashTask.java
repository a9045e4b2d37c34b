package unnamed;

import android.content.Intent;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosephoto.ChoosePhotoActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.splash.SplashActivity;

import java.io.File;

/**
 * The splash screen's launch: counts through a short delay, copies the bundled tracks out to
 * storage (the editor starts with AppPaths.defaultMusicPath), then opens the photo picker.
 */
public class SplashTask implements Runnable {
    public static final int TICKS = 3;
    public static final long TICK_MS = 500;
    public static final String[] TRACKS = {"music/reality.mp3", "music/happyday.mp3", "music/heaven.mp3"};
    private final SplashActivity activity;

    public SplashTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (SplashActivity.setCounter(activity, SplashActivity.getCounter(activity) + 1) < TICKS) {
            SplashActivity.getHandler(activity).postDelayed(this, TICK_MS);
            return;
        }
        String musicFolder = new File(AppPaths.defaultMusicPath).getParent();
        for (String track : TRACKS) {
            FileUtils.copyAsset(activity, track, musicFolder + "/" + new File(track).getName());
        }
        activity.startActivity(new Intent(activity, ChoosePhotoActivity.class));
        activity.finish();
    }
}
