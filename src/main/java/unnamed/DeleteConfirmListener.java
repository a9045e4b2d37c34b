package unnamed;

import android.content.DialogInterface;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;

/**
 * Yes in the share screen's delete dialog: deletes the video and closes the screen.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ShareActivity activity;

    public DeleteConfirmListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileUtils.delete(activity.videoFile.getAbsolutePath());
        activity.finish();
    }
}
