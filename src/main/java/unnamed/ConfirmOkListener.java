package unnamed;

import android.content.DialogInterface;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * A button of the editor's exit dialog: saves the slideshow first (the save dialog).
 */
public class ConfirmOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConfirmOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showSaveDialog();
    }
}
