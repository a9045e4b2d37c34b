package unnamed;

import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;

import org.greenrobot.eventbus.EventBus;

/**
 * Hears ffmpeg cut the music chooser's range: the wait dialog meanwhile, then the clip goes to the
 * editor and the screen closes, or the user is told the cut failed.
 */
public class TrimMusicCallback extends FfmpegResponseHandler {
    public final ChooseMusicActivityNew activity;

    public TrimMusicCallback(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String message) {
        EventBus.getDefault().post(new BusEvent("UPDATE_MUSIC", activity.selectedClip));
        activity.finish();
    }

    @Override
    public void onFailure(String message) {
        LogUtils.d(message);
        Toast.makeText(activity, R.string.music_cut_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        activity.loadingDialog.dismiss();
    }
}
