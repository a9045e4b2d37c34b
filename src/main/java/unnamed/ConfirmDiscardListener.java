package unnamed;

import android.content.DialogInterface;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * A button of the editor's exit dialog: leaves the editor unsaved.
 */
public class ConfirmDiscardListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConfirmDiscardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
