package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FilterActivity;

/**
 * The save of the filter screen, run on a thread of its own: writes the image that the view hands
 * back over AppPaths.imagePath, then, on the UI thread, closes the dialog and the screen.
 */
public class SaveFilterTask implements Runnable {
    public FilterActivity activity;

    public SaveFilterTask(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SaveTask.writeImage(activity.gpuImageView);
        activity.runOnUiThread(() -> {
            FilterActivity.getProgressDialog(activity).dismiss();
            activity.finish();
        });
    }
}
