package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity;

/**
 * Hears how the rotate screen's photo load ends. Glide calls it on its own thread, so it hands
 * over to the UI thread: the loaded bitmap becomes the untouched source and is shown; either way
 * the wait dialog closes.
 */
public class LoadImageCallback implements RequestListener<Bitmap> {
    public RotateActivity activity;

    public LoadImageCallback(RotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        activity.runOnUiThread(() -> {
            RotateActivity.setBitmap(activity, resource);
            activity.ivPhotoEditRotate.setImageBitmap(resource);
            RotateActivity.getProgressDialog(activity).dismiss();
        });
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        activity.runOnUiThread(() -> RotateActivity.getProgressDialog(activity).dismiss());
        return false;
    }
}
