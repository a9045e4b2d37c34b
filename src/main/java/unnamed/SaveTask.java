package unnamed;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjustmentActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * A save that runs on a thread of its own and can be cancelled. Made with the adjustment screen,
 * it writes the adjusted photo.
 */
public class SaveTask implements Runnable {
    public AdjustmentActivity activity;
    public volatile boolean cancelled;

    protected SaveTask() {
    }

    public SaveTask(AdjustmentActivity activity) {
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

    /**
     * Writes the image that the adjustment screen's view hands back over AppPaths.imagePath, then,
     * on the UI thread, closes the dialog and the screen.
     */
    @Override
    public void run() {
        writeImage(activity.gpuImageView);
        activity.runOnUiThread(() -> {
            AdjustmentActivity.getProgressDialog(activity).dismiss();
            activity.finish();
        });
    }

    /** Writes what the view hands back to AppPaths.imagePath as a JPEG. */
    static void writeImage(GPUImageView view) {
        try {
            Bitmap bitmap = view.capture();
            FileUtils.createParentDir(AppPaths.imagePath);
            try (FileOutputStream out = new FileOutputStream(AppPaths.imagePath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException | InterruptedException e) {
            LogUtils.d(e);
        }
    }
}
