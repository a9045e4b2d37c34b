package unnamed;

import android.app.Application;

import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;

/**
 * FileDownloader's set-up for the app: connections that give up after 15 s without an answer.
 */
public class DownloaderConfig extends DownloadMgrInitialParams.InitCustomMaker {
    public DownloaderConfig(Application application) {
        connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                .connectTimeout(15000)
                .readTimeout(15000)));
    }
}
