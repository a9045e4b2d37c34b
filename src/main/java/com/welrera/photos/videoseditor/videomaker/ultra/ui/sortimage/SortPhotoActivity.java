/*
 * Hosts a SortPhotoFragment for reordering a photo list passed in the intent. In edit mode,
 * flagged by MainActivity.keyIsEdit, the list stored under MainActivity.keyEditPhoto replaces the
 * one under "listPath". A back press goes to the first loaded interstitial, primary before
 * fallback, and finishes directly only when neither is loaded. A FINISH_ACTIVITY bus event also
 * finishes the activity.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.BusEvent;
import unnamed.FallbackInterstitialAdManager;
import unnamed.InterstitialAdManager;
import unnamed.PhotoModel;
import unnamed.SortBackAdListener;
import unnamed.SortBackFallbackAdListener;

public class SortPhotoActivity extends BaseActivity {

    public ArrayList<PhotoModel> photos = new ArrayList<>();
    public boolean isAddImage = false;

    @Override
    public int getLayoutId() {
        return R.layout.actifvity_sorrt_phohsto;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getParcelableArrayListExtra returns null when the extra is absent, and that value is
        // passed to the fragment unchanged.
        photos = getIntent().getParcelableArrayListExtra("listPath");
        isAddImage = getIntent().getBooleanExtra(MainActivity.keyIsEdit,false);
        if (isAddImage){
            photos = getIntent().getParcelableArrayListExtra(MainActivity.keyEditPhoto);
        }
        SortPhotoFragment sortPhotoFragment = SortPhotoFragment.newInstance(photos,isAddImage);
        sortPhotoFragment.setPhotos(photos);
        sortPhotoFragment.setAddImageMode(isAddImage);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.flContent, sortPhotoFragment);
        transaction.commit();
    }

    @Override public void onBackPressed() {
        // In both ad branches this method does not call finish() itself; each listener object
        // receives this activity instead.
        if (InterstitialAdManager.getInstance().isLoaded()) {
            InterstitialAdManager.getInstance().show(new SortBackAdListener(this));
        }else if (FallbackInterstitialAdManager.getInstance().isLoaded()) {
            FallbackInterstitialAdManager.getInstance().show(new SortBackFallbackAdListener(this));
        }else finish();
    }

    @Override public void onMessageEvent(BusEvent event) {
        super.onMessageEvent(event);
        // Other event keys get no handling here beyond the super call.
        if (event.key.equals("FINISH_ACTIVITY")){
            finish();
        }
    }
}
