package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.mystudio.MyStudioActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The render of the video: shows on the render overlay how far ffmpeg got, then opens the share
 * screen on the made video, or says that it failed.
 */
public class RenderCallback extends FfmpegResponseHandler {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    public final MainActivity activity;

    public RenderCallback(MainActivity activity) {
        this.activity = activity;
    }

    /** ffmpeg's time= (the video written so far) against totalDuration, in percent. */
    @Override
    public void onProgress(String message) {
        Matcher time = TIME.matcher(message);
        if (!time.find()) return;
        double seconds = Integer.parseInt(time.group(1)) * 3600 + Integer.parseInt(time.group(2)) * 60
                + Double.parseDouble(time.group(3));
        activity.renderProgress = (int) Math.min(100, seconds * 100 / activity.totalDuration);
        ((ProgressBar) activity.findViewById(R.id.progressRender)).setProgress(activity.renderProgress);
    }

    @Override
    public void onSuccess(String message) {
        activity.layoutRender.setVisibility(View.GONE);
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra(MyStudioActivity.keyVideoPath, activity.outputPath);
        activity.startActivity(intent);
    }

    /** A failed render leaves no broken file behind. */
    @Override
    public void onFailure(String message) {
        LogUtils.d(message);
        activity.layoutRender.setVisibility(View.GONE);
        FileUtils.delete(activity.outputPath);
        Toast.makeText(activity, R.string.render_failed, Toast.LENGTH_SHORT).show();
    }
}
