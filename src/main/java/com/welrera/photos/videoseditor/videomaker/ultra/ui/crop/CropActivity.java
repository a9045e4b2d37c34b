package com.welrera.photos.videoseditor.videomaker.ultra.ui.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import org.greenrobot.eventbus.EventBus;

import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AppPaths;
import unnamed.BaseActivity;
import unnamed.BusEvent;

/**
 * Crops the photo at AppPaths.imagePath, shown turned and flipped as the rotate screen had it
 * ("degree", "isFlipH", "isFlipV"). Done writes the marked part, so turned and flipped, back to
 * the file and tells the rotate screen to reload it.
 */
public class CropActivity extends BaseActivity {

    public CropView cropView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        cropView = findViewById(R.id.cropView);
        // The same order as the rotate screen: flips first, then the turn.
        Matrix matrix = new Matrix();
        if (getIntent().getBooleanExtra("isFlipH", false)) {
            matrix.postScale(-1f, 1f);
        }
        if (getIntent().getBooleanExtra("isFlipV", false)) {
            matrix.postScale(1f, -1f);
        }
        matrix.postRotate(getIntent().getIntExtra("degree", 0));
        Bitmap photo = BitmapFactory.decodeFile(AppPaths.imagePath);
        cropView.setBitmap(Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true));
        findViewById(R.id.tvDoneCrop).setOnClickListener(v -> saveCrop());
    }

    public void saveCrop() {
        Bitmap cropped = cropView.getCroppedBitmap();
        try (FileOutputStream out = new FileOutputStream(AppPaths.imagePath)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new BusEvent("RELOAD_PHOTO_CROP", null));
        finish();
    }
}
