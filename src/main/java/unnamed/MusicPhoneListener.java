package unnamed;

import android.app.Dialog;
import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * "From phone" in the music dialog: closes it and opens the music chooser, after an ad if one is
 * loaded.
 */
public class MusicPhoneListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MusicPhoneListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showInterstitialThenOpen();
    }
}
