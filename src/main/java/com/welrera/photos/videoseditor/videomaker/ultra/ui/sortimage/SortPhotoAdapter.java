/*
 * Drives a RecyclerView list of photos mixed with native ads so the user can order them. Items are
 * held as Objects in the base adapter's items list; getItemViewType sorts them into photo rows and
 * ad rows, and onCreateViewHolder inflates the matching holder. onItemMove posts a SORT_PHOTO bus
 * event and reorders items in place, and onItemDismiss removes an entry. Photo rows recount the
 * photos on each bind to decide whether delete is allowed, and openEditor starts EditPhotoActivity
 * with the photo and its index.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.editphoto.EditPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseRecyclerAdapter;
import unnamed.BusEvent;
import unnamed.ItemTouchAdapter;
import unnamed.NativeAdData;
import unnamed.PhotoModel;
import unnamed.PhotoMove;
import unnamed.PhotoSortListener;
import unnamed.SortDeleteClickListener;
import unnamed.SortEditClickListener;

/**
 * NativeAdData entries get view type 1 and the native layout. Every other entry gets type 0 and must be a
 * PhotoModel, or ViewHolder.bind fails its cast.
 */
public class SortPhotoAdapter extends BaseRecyclerAdapter<Object> implements ItemTouchAdapter {

    public final PhotoSortListener listener;
    /**
     * Rebuilt on every photo bind and shared by all holders, so it reflects the list as of the
     * most recent bind.
     */
    public ArrayList<PhotoModel> selectedPhotos;
    /**
     * Adapter-wide, so only the first openEditor call on this adapter sends true and every later
     * call sends false.
     */
    public boolean isFirstEdit = true;

    public SortPhotoAdapter(Context context, List<Object> photos,
            PhotoSortListener listener) {
        super(context, photos);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 falls through to the photo layout and a ViewHolder.
        if (viewType == 1) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_native_ads_photo_sort, parent, false);
            return new ViewHolderAds(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_phfoto_sortrt,parent, false);
            return new ViewHolder(view);
        }
    }

    @Override public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder(ViewGroup, int), which inflates the native layout only for type 1.
        if (items.get(position) instanceof NativeAdData) {
            return 1;
        }
        return 0;
    }

    @Override
    public BaseRecyclerAdapter<Object>.BaseViewHolder newViewHolder(View view) {
        return null;
    }

    @Override public int getItemLayoutId() {
        return 0;
    }

    @Override
    public void onItemDismiss(int index) {
        // index must be a current position. The list shrinks by one and the later items shift down
        // by one.
        items.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public boolean onItemMove(int oldPosition, int newPosition) {
        // The event carries the original positions and is posted before the list changes.
        PhotoMove event = new PhotoMove(oldPosition, newPosition);
        EventBus.getDefault().post(new BusEvent("SORT_PHOTO", event));
        // Adjacent swaps carry the item one step at a time. Moving 1 to 3 swaps (1,2) then (2,3),
        // so the item ends at 3 and the items that were at 2 and 3 move to 1 and 2.
        if (oldPosition < newPosition) {
            for (int i = oldPosition; i < newPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = oldPosition; i > newPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // One notifyItemMoved covers the whole shift, because the other items only slide by one
        // place.
        notifyItemMoved(oldPosition, newPosition);
        return true;
    }

    public class ViewHolder extends BaseViewHolder {

        public ImageView ivItemImageSort;
        public ImageView ivItemEdit;
        public ImageView ivItemDelete;

        public ViewHolder(View view) {
            super(view);
            // Binding must come before the listener setup below, since the image fields stay null
            // until ButterKnife.bind sets them.
            ButterKnife.bind(this, view);

            ivItemDelete.setOnClickListener(new SortDeleteClickListener(this,SortPhotoAdapter.this));
            ivItemEdit.setOnClickListener(new SortEditClickListener(this,SortPhotoAdapter.this));
        }

        @Override
        public void bind(Object item) {
            selectedPhotos = new ArrayList<>();
            final PhotoModel photo = (PhotoModel) item;
            // Only PhotoModel entries are counted, so ad entries do not raise the total.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof PhotoModel)
                    selectedPhotos.add((PhotoModel) items.get(i));
            }

            // With four photos and one ad, the count is 4 and delete stays hidden; a fifth photo
            // makes it visible on the next bind.
            if (selectedPhotos.size() < 5) {
                ivItemDelete.setVisibility(View.GONE);
            } else {
                ivItemDelete.setVisibility(View.VISIBLE);
            }

            // Glide loads getDisplayPath() as a local File into the row image.
            Glide.with(context)
                    .load(new File(photo.getDisplayPath()))
                    .into(ivItemImageSort);
        }

        public final void openEditor(PhotoModel photo) {
            Intent intent = new Intent(context, EditPhotoActivity.class);
            intent.putExtra(EditPhotoActivity.keyFirstEdit, isFirstEdit);
            intent.putExtra(EditPhotoActivity.keyPhoto, photo);
            // The position sent is getItemIndex() at the moment of the tap.
            intent.putExtra(EditPhotoActivity.keyPosition, getItemIndex());
            context.startActivity(intent);
            isFirstEdit = false;
        }
    }


    class ViewHolderAds extends BaseViewHolder {

        public ImageView ad_app_icon;
        public TextView ad_headline;
        public TextView ad_advertiser;
        public RatingBar ad_stars;
        public MediaView ad_media;
        public TextView ad_body;
        public TextView ad_call_to_action;

        public ViewHolderAds(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        public void bind(Object item) {
            NativeAdData nativeAd = (NativeAdData) item;
            // Each missing part hides its view with INVISIBLE, which keeps that view's space in
            // the layout so the ad row keeps its shape.
            if (nativeAd.getIcon() == null) {
                ad_app_icon.setVisibility(View.INVISIBLE);
            } else {
                ad_app_icon.setVisibility(View.VISIBLE);
                ad_app_icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            }

            if (nativeAd.getHeadline() == null) {
                ad_headline.setVisibility(View.INVISIBLE);
            } else {
                ad_headline.setVisibility(View.VISIBLE);

                ad_headline.setText(nativeAd.getHeadline());
            }

            if (nativeAd.getBody() == null) {
                ad_body.setVisibility(View.INVISIBLE);
            } else {
                ad_body.setVisibility(View.VISIBLE);
                ad_body.setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                ad_call_to_action.setVisibility(View.INVISIBLE);
            } else {
                ad_call_to_action.setVisibility(View.VISIBLE);
                ad_call_to_action.setText(nativeAd.getCallToAction());
            }

            ((UnifiedNativeAdView) itemView).setMediaView(ad_media);
            ((UnifiedNativeAdView) itemView).setNativeAd(nativeAd);
        }
    }
}
