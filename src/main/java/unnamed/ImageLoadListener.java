package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * One frame of the editor's preview: shown in imagePreview when loaded. The frame shown before it
 * is then given back to Glide, so the frames of a playing preview don't pile up.
 */
public class ImageLoadListener extends CustomTarget<Bitmap> {
    public final MainActivity activity;

    public ImageLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.imagePreview.setImageBitmap(resource);
        Object previous = activity.imagePreview.getTag(R.id.imagePreview);
        activity.imagePreview.setTag(R.id.imagePreview, this);
        if (previous != null) Glide.with(activity).clear((ImageLoadListener) previous);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (activity.imagePreview != null && activity.imagePreview.getTag(R.id.imagePreview) == this) {
            activity.imagePreview.setTag(R.id.imagePreview, null);
            activity.imagePreview.setImageDrawable(placeholder);
        }
    }
}
