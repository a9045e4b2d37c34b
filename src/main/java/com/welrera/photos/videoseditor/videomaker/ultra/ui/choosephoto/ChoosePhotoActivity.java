package com.welrera.photos.videoseditor.videomaker.ultra.ui.choosephoto;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.BusEvent;
import unnamed.PhotoModel;

/**
 * Lists the device's images in a grid, where a tap chooses or unchooses a photo in the order of
 * the taps. Next hands the chosen photos to the sort screen; opened from the sort screen to add
 * photos, it starts with that screen's photos chosen and hands the new list back to it.
 */
public class ChoosePhotoActivity extends BaseActivity {
    public RecyclerView rvPhoto;
    public ChoosePhotoAdapter adapter;
    public ArrayList<PhotoModel> photos = new ArrayList<>();
    public ArrayList<PhotoModel> chosenPhotos = new ArrayList<>();
    public boolean isAddImage = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_photo;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        isAddImage = getIntent().getBooleanExtra(SortPhotoFragment.keyIsAddImage, false);
        if (isAddImage) {
            // A copy: the sort screen keeps its own list until Next hands this one back.
            chosenPhotos = new ArrayList<>(getIntent().<PhotoModel>getParcelableArrayListExtra(SortPhotoFragment.keyAddImage));
        }
        photos = loadPhotos();
        adapter = new ChoosePhotoAdapter(this, photos, chosenPhotos);
        rvPhoto = findViewById(R.id.rvPhoto);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(adapter);
        findViewById(R.id.tvNext).setOnClickListener(v -> onNext());
    }

    /** The device's images, newest first. */
    public ArrayList<PhotoModel> loadPhotos() {
        ArrayList<PhotoModel> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new PhotoModel(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3)));
            }
        }
        return list;
    }

    public void onNext() {
        if (chosenPhotos.isEmpty()) {
            Toast.makeText(this, R.string.choose_none, Toast.LENGTH_SHORT).show();
        } else if (isAddImage) {
            EventBus.getDefault().post(new BusEvent("RELOAD_SORT_PHOTO", chosenPhotos));
            finish();
        } else {
            Intent intent = new Intent(this, SortPhotoActivity.class);
            intent.putParcelableArrayListExtra("listPath", chosenPhotos);
            startActivity(intent);
        }
    }
}
