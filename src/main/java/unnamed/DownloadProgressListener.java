/*
 * Drives the music chooser's download dialog from FileDownloader callbacks. Progress updates the
 * bar and the two texts. Completion closes the dialog and plays the activity's currentFile. An
 * error logs, closes the dialog and shows a toast. The pending, paused and warn callbacks do
 * nothing. The listener reads and writes the activity's view fields directly.
 */
package unnamed;

import android.text.format.Formatter;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;

/**
 * Shows an online track's download in the music chooser's download dialog, plays the track when
 * it is complete and tells the user when it failed.
 */
public class DownloadProgressListener extends FileDownloadListener {
    public final ChooseMusicActivityNew activity;

    public DownloadProgressListener(ChooseMusicActivityNew activity) {
        this.activity = activity;
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // A total of zero or less would divide by zero, so such an update is skipped and the bar
        // keeps its last state.
        if (totalBytes <= 0) return;
        // The long multiply keeps soFarBytes * 100 from overflowing int past about 21 MB. For
        // example, 5,000,000 of 20,000,000 bytes gives 25.
        int percent = (int) (soFarBytes * 100L / totalBytes);
        // The bar may still be indeterminate, so the first real percentage switches it to a fixed
        // value.
        activity.downloadProgress.setIndeterminate(false);
        activity.downloadProgress.setProgress(percent);
        activity.progressPercentText.setText(percent + "%");
        activity.progressText.setText(activity.getString(R.string.music_download_progress,
                Formatter.formatShortFileSize(activity, soFarBytes), Formatter.formatShortFileSize(activity, totalBytes)));
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        activity.dismissDownloadDialog();
        activity.playFile(activity.currentFile);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        LogUtils.d(e.getMessage());
        activity.dismissDownloadDialog();
        Toast.makeText(activity, R.string.music_download_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
