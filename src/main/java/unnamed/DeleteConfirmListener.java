package unnamed;

import android.content.DialogInterface;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShaVVDreActivity;

/**
 * Yes in the share screen's delete dialog: deletes the video and closes the screen.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ShaVVDreActivity activity;

    public DeleteConfirmListener(ShaVVDreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileUtils.delete(activity.videoFile.getAbsolutePath());
        activity.finish();
    }
}
