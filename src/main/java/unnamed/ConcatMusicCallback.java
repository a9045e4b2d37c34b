package unnamed;

import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * The concat step for music shorter than the video: once the repeated track is made, the video
 * is rendered with it.
 */
public class ConcatMusicCallback extends FfmpegResponseHandler {
    public final MainActivity activity;

    public ConcatMusicCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        activity.runCommand(FfmpegCommands.buildSlideshowWithAudioCommand(true, activity.slideDuration,
                AppPaths.imageListPath, 0, activity.totalDuration * 1000, AppPaths.mergedMusicPath,
                activity.outputPath));
    }

    @Override
    public void onFailure(String message) {
        LogUtils.d(message);
        activity.layoutRender.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.render_failed, Toast.LENGTH_SHORT).show();
    }
}
