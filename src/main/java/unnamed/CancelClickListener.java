package unnamed;

import android.view.View;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;

/**
 * Cancel in the music download dialog: stops the download, deletes what came so far and closes
 * the dialog.
 */
public class CancelClickListener implements View.OnClickListener {
    public final ChooseMusicActivityNew activity;

    public CancelClickListener(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FileDownloader.getImpl().pause(activity.downloadId);
        FileUtils.delete(FileDownloadUtils.getTempPath(activity.currentFile.getPath()));
        activity.dismissDownloadDialog();
    }
}
