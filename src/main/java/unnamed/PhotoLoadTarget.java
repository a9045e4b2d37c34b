package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextureActivity;

/**
 * Receives the texture screen's photo: keeps it untouched as originalBitmap, shows it with the
 * chosen texture, and closes the wait dialog (also when the load fails).
 */
public class PhotoLoadTarget extends CustomTarget<Bitmap> {
    public TextureActivity activity;

    public PhotoLoadTarget(TextureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.originalBitmap = resource;
        TextureActivity.applyTextureFor(activity);
        TextureActivity.getProgressDialog(activity).dismiss();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        TextureActivity.getProgressDialog(activity).dismiss();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
