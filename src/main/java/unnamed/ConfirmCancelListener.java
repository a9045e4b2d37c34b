package unnamed;

import android.content.DialogInterface;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MaDVinActivity;

/**
 * A button of the editor's exit dialog: stays in the editor.
 */
public class ConfirmCancelListener implements DialogInterface.OnClickListener {
    public final MaDVinActivity activity;

    public ConfirmCancelListener(MaDVinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
