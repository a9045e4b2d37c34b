package unnamed;

import android.graphics.Bitmap;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextureActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the textured photo (editedBitmap) to AppPaths.imagePath, then closes the wait dialog and
 * the screen on the UI thread. With no photo loaded the file stays as it was.
 */
public class SaveTextureTask implements Runnable {
    public TextureActivity activity;

    public SaveTextureTask(TextureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.editedBitmap != null) {
            FileUtils.createParentDir(AppPaths.imagePath);
            try (FileOutputStream out = new FileOutputStream(AppPaths.imagePath)) {
                activity.editedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        activity.runOnUiThread(() -> {
            TextureActivity.getProgressDialog(activity).dismiss();
            activity.finish();
        });
    }
}
