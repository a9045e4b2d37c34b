/*
 * Shows the photos passed in its arguments in a two-column grid that the user can reorder by
 * dragging, with a native banner ad below it when the device is online. newInstance stores the
 * list and the mode flag, and onCreate reads them back. onViewCreated then wires the adapter, the
 * drag helper and the ad. Edits and list replacements arrive as bus events in onMessageEvent,
 * which updates photos and pushes the list to the adapter. On done, the adapter's current order is
 * filtered down to PhotoModel items. In add-image mode that list is posted on the bus; otherwise
 * it is carried to MainActivity, behind an interstitial when one is loaded.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosephoto.ChoosePhotoActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdDestroyer;
import unnamed.AdInstance;
import unnamed.BaseFragment;
import unnamed.BusEvent;
import unnamed.EditPhotoResult;
import unnamed.FallbackInterstitialAdManager;
import unnamed.InterstitialAdManager;
import unnamed.NativeBannerAdLoader;
import unnamed.PhotoModel;
import unnamed.PhotoSortListener;
import unnamed.SortDoneAdListener;
import unnamed.SortDoneFallbackAdListener;
import unnamed.SortItemTouchCallback;
import unnamed.SortNativeBannerListener;

public class SortPhotoFragment extends BaseFragment implements PhotoSortListener {
    /**
     * Serves as the Bundle key for the mode flag and also as the Intent extra key when
     * ChoosePhotoActivity is opened.
     */
    public static String keyIsAddImage = "KEY_IS_ADD_IMAGE";
    /**
     * Serves as the Bundle key for the photo list in newInstance and onCreate, and as the extra
     * key for the list sent to ChoosePhotoActivity.
     */
    public static String keyAddImage = "KEY_ADD_IMAGE";
    public RecyclerView rvSortImage;
    public ShimmerFrameLayout shimmerLayout;
    public AdInstance interstitialAd;
    public NativeBannerAd nativeBannerAd;
    public SortPhotoAdapter sortAdapter;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Typed as Object so it can be handed to the adapter; setPhotos and onMessageEvent replace the
     * whole list rather than adding to it.
     */
    public ArrayList<Object> photos = new ArrayList<>();
    /**
     * When true, add-photo opens ChoosePhotoActivity and done posts the result on the bus. When
     * false, add-photo finishes the activity and done goes on to MainActivity.
     */
    public boolean addImageMode = false;

    public static SortPhotoFragment newInstance(ArrayList<PhotoModel> photos, boolean isAddImage) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(keyAddImage, photos);
        args.putBoolean(keyIsAddImage, isAddImage);
        SortPhotoFragment fragment = new SortPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments outlive a recreation of the fragment, which calls neither setter again.
        setPhotos(getArguments().<PhotoModel>getParcelableArrayList(keyAddImage));
        setAddImageMode(getArguments().getBoolean(keyIsAddImage));
    }

    @Override
    public void onDestroy() {
        NativeBannerAdLoader.destroy(nativeBannerAd);
        AdDestroyer.destroy(interstitialAd);
        super.onDestroy();
    }

    /**
     * Used on the done path once no interstitial is shown; the list travels under the "listPhoto"
     * extra key.
     */
    public final void openMainActivity(ArrayList<PhotoModel> photos) {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("listPhoto", photos);
        startActivity(intent);
    }

    public final void setupAd(View view) {
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
        // With no connection, the ad area and the shimmer are hidden and no ad is requested.
        if (NetworkUtils.isConnected()) {
            view.findViewById(R.id.layoutAd).setVisibility(View.VISIBLE);
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } else {
            view.findViewById(R.id.layoutAd).setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
        }
        if (!NetworkUtils.isConnected()) {
            return;
        }

        // The returned ad is kept so that onDestroy() can destroy it.
        nativeBannerAd = NativeBannerAdLoader.load(getActivity(), view.findViewById(R.id.native_banner_ad_container),
                "", new SortNativeBannerListener(this, view));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // rvSortImage must already be set by SortPhotoFragment_ViewBinding, and photos by
        // onCreate, before this runs.
        sortAdapter = new SortPhotoAdapter(getContext(), photos, this);
        rvSortImage.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvSortImage.setAdapter(sortAdapter);

        // The touch callback is given the adapter, so drag gestures act on its items; done reads
        // the resulting order back through sortAdapter.getItems().
        itemTouchHelper = new ItemTouchHelper(new SortItemTouchCallback(sortAdapter));
        itemTouchHelper.attachToRecyclerView(rvSortImage);
        setupAd(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sort_photo;
    }

    public void setPhotos(ArrayList<PhotoModel> photos) {
        if (this.photos == null)
            return;
        this.photos = (ArrayList<Object>) (ArrayList) photos;
    }

    /**
     * Needs setupAd to have run first, because that is where shimmerLayout is assigned.
     */
    public final void stopShimmer() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.ivAddPhoto:
                if (addImageMode) {
                    Intent intentAddImage = new Intent(getContext(), ChoosePhotoActivity.class);
                    intentAddImage.putExtra(keyAddImage, photos);
                    intentAddImage.putExtra(keyIsAddImage, true);
                    startActivity(intentAddImage);
                } else {
                    // Outside add-image mode this button just closes the screen
                    getActivity().finish();
                }
                break;
            case R.id.ivDone:
                // Copies the adapter's items and keeps only the PhotoModel entries, in the order
                // shown. For example, items [A, x, B], where x is not a PhotoModel, give [A, B].
                final List<Object> list = new ArrayList<>(sortAdapter.getItems());
                final ArrayList<PhotoModel> sortedPhotos = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof PhotoModel) {
                        sortedPhotos.add((PhotoModel) list.get(i));
                    }
                }
                if (addImageMode) {
                    // The sorted list is posted under "UPDATE_LISTPHOTO_MAIN" and this screen
                    // closes; no ad is shown in this mode.
                    EventBus.getDefault().post(new BusEvent("UPDATE_LISTPHOTO_MAIN", sortedPhotos));
                    getActivity().finish();
                } else {
                    // Tries the main interstitial first, then the fallback one, and opens
                    // MainActivity directly only if neither is loaded; each ad listener receives
                    // sortedPhotos.
                    if (InterstitialAdManager.getInstance().isLoaded()) {
                        InterstitialAdManager.getInstance().show(new SortDoneAdListener(this, sortedPhotos));
                    } else if (FallbackInterstitialAdManager.getInstance().isLoaded()) {
                        FallbackInterstitialAdManager.getInstance().show(new SortDoneFallbackAdListener(this, sortedPhotos));
                    } else {
                        openMainActivity(sortedPhotos);
                    }
                }
                break;
        }
    }

    public void setAddImageMode(boolean addImageMode) {
        this.addImageMode = addImageMode;
    }

    @Override public void onMessageEvent(BusEvent event) {
        super.onMessageEvent(event);
        // res.position must index a PhotoModel in photos, or the get or the cast throws.
        if (event.key.equals("EDIT PHOTO")) {
            EditPhotoResult res = (EditPhotoResult) event.value;
            PhotoModel photo = (PhotoModel) photos.get(res.position);
            // Builds a fresh PhotoModel from the id, path, name and date only, so any other state
            // of the old object is not carried over, then sets the edited path on it.
            photo = new PhotoModel(photo.getId(), photo.getPath(), photo.getName(), photo.getDate());
            photo.setEditedPath(res.editedPath);
            photos.set(res.position, photo);
        } else if (event.key.equals("RELOAD_SORT_PHOTO")
                || event.key.equals("UPDATE_LISTPHOTO_MAIN")) {
            // event.value must be an ArrayList; it becomes the new list as is.
            photos = (ArrayList<Object>) event.value;
        } else {
            // Any other key leaves photos and the adapter untouched.
            return;
        }
        // Both handled keys end here, so the adapter shows the updated list.
        sortAdapter.setItems(photos);
    }
}
