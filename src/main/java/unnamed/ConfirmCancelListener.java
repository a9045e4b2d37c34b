package unnamed;

import android.content.DialogInterface;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * A button of the editor's exit dialog: stays in the editor.
 */
public class ConfirmCancelListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConfirmCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
