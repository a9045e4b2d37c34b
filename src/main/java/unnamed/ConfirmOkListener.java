package unnamed;

import android.content.DialogInterface;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MaDVinActivity;

/**
 * A button of the editor's exit dialog: saves the slideshow first (the save dialog).
 */
public class ConfirmOkListener implements DialogInterface.OnClickListener {
    public final MaDVinActivity activity;

    public ConfirmOkListener(MaDVinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showSaveDialog();
    }
}
