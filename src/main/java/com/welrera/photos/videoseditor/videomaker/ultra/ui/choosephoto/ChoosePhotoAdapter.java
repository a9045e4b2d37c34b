/*
 * Fills a three-column grid cell per device photo and keeps the chosen list in tap order. The
 * constructor keeps the list object it is given, so every tap edits the caller's own list and the
 * caller reads the result without any handing back. Removing a photo moves each later chosen photo
 * down one place, which changes their numbers as well as the tapped cell's.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.choosephoto;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.io.File;
import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.PhotoModel;

/**
 * The picker's grid. A chosen photo shows its place in the chosen list; a tap chooses a photo,
 * or unchooses it when it is chosen already.
 */
public class ChoosePhotoAdapter extends BaseRecyclerAdapter<PhotoModel> {
    /**
     * The same list object the caller passed in, never copied here.
     */
    public final List<PhotoModel> chosenPhotos;

    public ChoosePhotoAdapter(Context context, List<PhotoModel> photos, List<PhotoModel> chosenPhotos) {
        super(context, photos);
        this.chosenPhotos = chosenPhotos;
    }

    /** The place of photo in the chosen list (matched by media id), or -1. */
    public int indexOfChosen(PhotoModel photo) {
        // Matches by getId rather than by object, so a photo that came in from another screen's
        // list counts as chosen when its id equals a grid row's.
        for (int i = 0; i < chosenPhotos.size(); i++) {
            if (chosenPhotos.get(i).getId() == photo.getId()) return i;
        }
        return -1;
    }

    @Override
    public BaseViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_choose_photo;
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView ivPhoto;
        public TextView tvOrder;

        public ViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.ivPhoto);
            tvOrder = view.findViewById(R.id.tvOrder);
            // The photo is looked up when the tap happens, not when the holder is made, so a
            // recycled holder acts on the photo it now shows.
            view.setOnClickListener(v -> {
                PhotoModel photo = items.get(getItemIndex());
                int index = indexOfChosen(photo);
                if (index >= 0) {
                    // Removes by position (the int overload). With chosen A, B, C, a tap on B
                    // leaves A, C, and C now shows 2.
                    chosenPhotos.remove(index);
                } else {
                    chosenPhotos.add(photo);
                }
                refresh();
            });
        }

        @Override
        public void bind(PhotoModel photo) {
            int index = indexOfChosen(photo);
            tvOrder.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            // Places are shown from 1; for an unchosen photo the text becomes "0" but stays
            // hidden.
            tvOrder.setText(String.valueOf(index + 1));
            Glide.with(context).load(new File(photo.getPath())).into(ivPhoto);
        }
    }
}
