/*
 * Closes the editor's loading dialog as a Runnable, so the close can be posted or run later.
 */
package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * Closes the editor's loading dialog if it is showing.
 */
public class LoadingDismissRunnable implements Runnable {
    public final MainActivity activity;

    public LoadingDismissRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both checks guard against a dialog that was never created or is already closed.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
