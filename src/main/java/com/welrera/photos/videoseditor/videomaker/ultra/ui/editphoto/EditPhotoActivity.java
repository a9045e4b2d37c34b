/*
 * Reads the photo and its list position from the extras and copies the photo into the shared
 * working file. Each tool is started with no extras and works on that file, and onResume shows the
 * file again whenever this screen comes back. Done copies the working file to a new file beside
 * it, posts the position and that path on the event bus, and finishes; Back leaves without
 * posting, so the receiver keeps its old photo.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.editphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjustmentActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FilterActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.StickerActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextureActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

import unnamed.AppPaths;
import unnamed.BaseActivity;
import unnamed.BusEvent;
import unnamed.EditPhotoResult;
import unnamed.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import unnamed.PhotoModel;

/**
 * The photo editor of one photo of the sorted list. The photo is copied to AppPaths.imagePath,
 * which every tool it opens edits in place; Done keeps the result as a file of its own and tells
 * the sort screen with "EDIT PHOTO".
 */
public class EditPhotoActivity extends BaseActivity {
    public static final String keyFirstEdit = "KEY_FIRST_EDIT";
    /**
     * Missing extras fall back to position 0; a missing photo stops init with a
     * NullPointerException at the copy.
     */
    public static final String keyPhoto = "KEY_PHOTO";
    public static final String keyPosition = "KEY_POSITION";

    public ImageView ivEditPhoto;
    public PhotoModel photo;
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_photo;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        photo = getIntent().getParcelableExtra(keyPhoto);
        position = getIntent().getIntExtra(keyPosition, 0);
        // Runs on every creation and overwrites whatever the last edit left in the working file.
        FileUtils.copy(photo.getDisplayPath(), AppPaths.imagePath);
        ivEditPhoto = findViewById(R.id.ivEditPhoto);
        // One listener for all seven views; onViewClicked picks the action by view id.
        int[] ids = {R.id.ivBack, R.id.ivDone, R.id.layoutAdjust, R.id.layoutFilter,
                R.id.layoutRotate, R.id.layoutSticker, R.id.layoutTexture};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
    }

    /** Every tool writes AppPaths.imagePath and finishes, so the photo is shown afresh here. */
    @Override
    protected void onResume() {
        super.onResume();
        // The path never changes while tools rewrite the file, so cached images keyed by it could
        // show the picture as it was before.
        Glide.with(this).load(new File(AppPaths.imagePath))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivEditPhoto);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // The working file keeps its edits, but the next init overwrites it with a fresh
                // copy.
                onBackPressed();
                return;
            case R.id.ivDone:
                saveEditedPhoto();
                return;
            case R.id.layoutAdjust:
                startActivity(new Intent(this, AdjustmentActivity.class));
                return;
            case R.id.layoutFilter:
                startActivity(new Intent(this, FilterActivity.class));
                return;
            case R.id.layoutRotate:
                startActivity(new Intent(this, RotateActivity.class));
                return;
            case R.id.layoutSticker:
                startActivity(new Intent(this, StickerActivity.class));
                return;
            case R.id.layoutTexture:
                startActivity(new Intent(this, TextureActivity.class));
                return;
            default:
        }
    }

    /** Each save gets a new file beside imagePath, so no earlier result is overwritten. */
    public final void saveEditedPhoto() {
        try {
            // createTempFile picks a name that does not exist yet in that directory, starting with
            // "photo_" and ending in ".jpg". It throws IOException if the file can't be made
            // there.
            File edited = File.createTempFile("photo_", ".jpg", new File(AppPaths.imagePath).getParentFile());
            FileUtils.copy(AppPaths.imagePath, edited.getAbsolutePath());
            // The position is the one this screen was opened with, so the receiver can tell which
            // item of its list the new path belongs to.
            EventBus.getDefault().post(new BusEvent("EDIT PHOTO", new EditPhotoResult(position, edited.getAbsolutePath())));
            finish();
        } catch (IOException e) {
            // On failure nothing is posted and the screen stays open, so Done can be tapped again.
            LogUtils.d(e);
        }
    }
}
