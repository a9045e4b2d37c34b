package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FiltADVerActivity;

/**
 * The save of the filter screen, run on a thread of its own: writes the image that the view hands
 * back over AppPaths.imagePath, then, on the UI thread, closes the dialog and the screen.
 */
public class SaveFilterTask implements Runnable {
    public FiltADVerActivity activity;

    public SaveFilterTask(FiltADVerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SaveTask.writeImage(activity.gpuImageView);
        activity.runOnUiThread(() -> {
            FiltADVerActivity.getProgressDialog(activity).dismiss();
            activity.finish();
        });
    }
}
