package unnamed;

import android.content.DialogInterface;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MaDVinActivity;

/**
 * A button of the editor's exit dialog: leaves the editor unsaved.
 */
public class ConfirmDiscardListener implements DialogInterface.OnClickListener {
    public final MaDVinActivity activity;

    public ConfirmDiscardListener(MaDVinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
