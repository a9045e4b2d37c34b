package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjVVDustmentAcivity;

/**
 * A save that runs on a thread of its own and can be cancelled. Made with the adjustment screen,
 * it writes the adjusted photo.
 */
public class SaveTask implements Runnable {
    public AdjVVDustmentAcivity activity;
    public volatile boolean cancelled;

    protected SaveTask() {
    }

    public SaveTask(AdjVVDustmentAcivity activity) {
        this.activity = activity;
    }

    public void start() {
        new Thread(this).start();
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void run() {
        // ADJUSTMENT SAVE: written by the photo-editor work (issue 8).
    }
}
