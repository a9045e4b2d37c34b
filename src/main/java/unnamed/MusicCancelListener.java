/*
 * Closes the music dialog on Cancel and leaves the slideshow's selected music as it was. Unlike
 * OK, it copies and measures no track.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * Cancel of the music dialog: closes it, the music unchanged.
 */
public class MusicCancelListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MusicCancelListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
