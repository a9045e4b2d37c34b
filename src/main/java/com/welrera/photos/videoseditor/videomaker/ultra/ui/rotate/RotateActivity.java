/*
 * Lets the user turn a photo read from AppPaths.imagePath in quarter turns and mirror it,
 * previewing each change in ivPhotoEditRotate. init creates a wait dialog and starts the load. The
 * source Bitmap sits in bitmap, which setBitmap lets code outside the class fill. Each button
 * press rebuilds the preview from that bitmap using the current rotation and flip flags. Done
 * saves on a worker thread. Crop passes the flags to CropActivity, and a RELOAD_PHOTO_CROP event
 * reloads the photo and resets the flags.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.crop.CropActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.scaleimageview.ScaleImageView;

import java.io.File;

import unnamed.AppPaths;
import unnamed.BaseActivity;
import unnamed.BusEvent;
import unnamed.FileDataSource;
import unnamed.LoadImageCallback;
import unnamed.ProgressDialogs;
import unnamed.SaveImageTask;

public class RotateActivity extends BaseActivity {

    public ScaleImageView ivPhotoEditRotate;

    /**
     * Degrees in steps of 90, kept within -270..270 by onViewClicked. It can be negative, for
     * example -90 after one left turn.
     */
    public int rotation = 0;
    public Bitmap bitmap;
    public Dialog progressDialog;
    public boolean flipHorizontal;
    public boolean flipVertical;

    public static Dialog getProgressDialog(RotateActivity activity) {
        return activity.progressDialog;
    }

    public static Bitmap setBitmap(RotateActivity activity, Bitmap bitmap) {
        activity.bitmap = bitmap;
        return bitmap;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        progressDialog = ProgressDialogs.create(this, getResources().getString(R.string.message_wait));
        loadImage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.actfivity_rotarrtte;
    }

    /**
     * Resets rotation and both flips to match the freshly loaded, untransformed image. Both Glide
     * caches are off, so a file rewritten at the same path is read again rather than served stale.
     * The 1000x1000 override bounds the decoded size.
     */
    public final void loadImage() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        ivPhotoEditRotate.setDrawingCacheEnabled(true);
        flipVertical = false;
        flipHorizontal = false;
        rotation = 0;
        RequestBuilder<Bitmap> request = Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        request.load(FileDataSource.fromFile(new File(AppPaths.imagePath)));
        request.apply(new RequestOptions().override(1000, 1000))
                .listener(new LoadImageCallback(this)).submit();
    }

    public final void saveEditedImage() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        ivPhotoEditRotate.setDrawingCacheEnabled(true);
        new Thread(new SaveImageTask(this)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onMessageEvent(BusEvent busEvent) {
        super.onMessageEvent(busEvent);
        // A reload also discards any rotation or flip made before it.
        if (busEvent.key.equals("RELOAD_PHOTO_CROP")) {
            loadImage();
        }
    }

    @Override
    public void onStop() {
        // Both onStop and onDestroy dismiss a showing dialog, so it never outlives the visible
        // activity window.
        super.onStop();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDone:
                saveEditedImage();
                break;
            case R.id.layoutCrop:
                // Hands the crop screen the current flags and angle under the keys isFlipH,
                // isFlipV and degree.
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("isFlipH", flipHorizontal);
                intent.putExtra("isFlipV", flipVertical);
                intent.putExtra("degree", rotation);
                startActivity(intent);
                break;
            case R.id.layoutRotateL:
                // Left turns walk 0, -90, -180, -270. From -270 the value wraps to 0 rather than
                // -360. Right turns mirror this up to 270.
                if (rotation > -270) {
                    rotation -= 90;
                } else {
                    rotation = 0;
                }
                applyTransform();
                break;
            case R.id.layoutRotateR:
                if (rotation < 270) {
                    rotation += 90;
                } else {
                    rotation = 0;
                }
                applyTransform();
                break;
            case R.id.layoutFlipX:
                flipHorizontal = !flipHorizontal;
                applyTransform();
                break;
            case R.id.layoutFlipY:
                flipVertical = !flipVertical;
                applyTransform();
                break;
        }
    }

    /**
     * Always transforms the source bitmap, never the previous preview, so turns and flips do not
     * compound.
     */
    public final void applyTransform() {
        Bitmap copy = bitmap.copy(bitmap.getConfig(), true);
        Matrix matrix = new Matrix();
        // Flips are posted before the rotation, so the image is mirrored first and then turned.
        // Flipping both axes equals a 180-degree turn.
        if (flipHorizontal) {
            matrix.postScale(-1f, 1f);
        }
        if (flipVertical) {
            matrix.postScale(1f, -1f);
        }
        matrix.postRotate(rotation);
        if (copy != null) {
            // With a non-identity matrix, createBitmap sizes the result to the transformed bounds.
            // A 90-degree turn of an 800x600 image gives 600x800. The final true enables
            // filtering.
            Bitmap newBitmap = Bitmap.createBitmap(copy, 0, 0, copy.getWidth(), copy.getHeight(), matrix, true);
            ivPhotoEditRotate.setImageBitmap(newBitmap);
        }
    }


}
