package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the photo as the rotate screen shows it (turned and flipped) to AppPaths.imagePath, then
 * closes the wait dialog and the screen on the UI thread. With no photo shown the file stays as it was.
 */
public class SaveImageTask implements Runnable {
    public RotateActivity activity;

    public SaveImageTask(RotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Drawable shown = activity.ivPhotoEditRotate.getDrawable();
        if (shown != null) {
            FileUtils.createParentDir(AppPaths.imagePath);
            try (FileOutputStream out = new FileOutputStream(AppPaths.imagePath)) {
                ((BitmapDrawable) shown).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        activity.runOnUiThread(() -> {
            RotateActivity.getProgressDialog(activity).dismiss();
            activity.finish();
        });
    }
}
