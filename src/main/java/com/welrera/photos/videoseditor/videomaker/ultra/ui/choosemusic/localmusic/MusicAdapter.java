/*
 * Adapts a mixed list of music tracks and native ads to a RecyclerView: getItemViewType sorts
 * items by class, onCreateViewHolder inflates the matching row, and each holder's bind fills it.
 * selectedMusic marks which track row is drawn highlighted; updateSelection replaces it and
 * redraws every row. Track rows bind their views through ButterKnife and forward taps to a
 * listener built from the holder and this adapter.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.MusicItemClickListener;
import unnamed.MusicTrack;
import unnamed.NativeAdData;
import unnamed.TimeFormatter;

public class MusicAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * May be null, in which case no row is highlighted.
     */
    public MusicTrack selectedMusic;

    public MusicAdapter(Context context, List<Object> objects, MusicTrack selectedMusic) {
        super(context, objects);
        this.selectedMusic = selectedMusic;
    }

    @Override
    public BaseRecyclerAdapter<Object>.BaseViewHolder newViewHolder(View itemView) {
        return null;
    }

    public void updateSelection(MusicTrack selectedMusic) {
        this.selectedMusic = selectedMusic;
        // A full refresh, since both the old and the new highlighted rows must be redrawn and
        // their positions are not tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for NativeAdData items; any other type gets a track
        // row.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_native_ads_music, parent, false);
            return new ViewHolderAds(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_musfic_filsae, parent, false);
        return new MyViewHolder(view);
    }

    // Native ads use view type 1, music tracks view type 0
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof NativeAdData) {
            return 1;
        }
        return 0;
    }

    public class MyViewHolder extends BaseViewHolder {

        public TextView tvTitle;
        public TextView tvDuration;
        public ImageView ivMusic;
        public ImageView ivPlay;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills tvTitle, tvDuration, ivMusic and ivPlay through
            // MusicAdapter$MyViewHolder_ViewBinding, and bind() relies on them. The click
            // listener is set once per holder, not on each bind.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new MusicItemClickListener(this,MusicAdapter.this));
        }

        @Override
        public void bind(Object object) {
            MusicTrack musicTrack = (MusicTrack) object;
            tvTitle.setText(musicTrack.getTitle());
            // The value is first cast to int, so it must fit in an int to be formatted correctly.
            tvDuration.setText(TimeFormatter.format((long) (int) musicTrack.getDuration()));
            // Both branches set the title colour and both icons, so a recycled holder that showed
            // the highlight is reset when it binds another track.
            if (selectedMusic != null && selectedMusic.getId() == musicTrack.getId()) {
                tvTitle.setTextColor(Color.parseColor("#5699FF"));
                ivMusic.setImageResource(R.drawable.icon_music_pressed);
                ivPlay.setImageResource(R.drawable.preview_play2);
            } else {
                tvTitle.setTextColor(Color.parseColor("#535353"));
                ivMusic.setImageResource(R.drawable.icon_music);
                ivPlay.setImageResource(R.drawable.preview_play1);
            }
        }
    }

    class ViewHolderAds extends BaseViewHolder {
        public ImageView ad_app_icon;
        public TextView ad_headline;
        public TextView ad_advertiser;
        public RatingBar ad_stars;
        public TextView ad_body;
        public TextView ad_call_to_action;
        
        public ViewHolderAds(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @Override
        public void bind(Object object) {
            // getItemViewType routes only NativeAdData items to this holder type, so the cast
            // matches.
            NativeAdData nativeAd=(NativeAdData)object;
            // Each missing asset makes its view INVISIBLE rather than GONE, so the slot keeps its
            // space and the row layout does not shift.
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
            if (nativeAd.getAdvertiser() == null) {
                ad_advertiser.setVisibility(View.INVISIBLE);
            } else {
                ad_advertiser.setVisibility(View.VISIBLE);
                ad_advertiser.setText(nativeAd.getAdvertiser());
            }
            if (nativeAd.getStarRating() == null) {
                ad_stars.setVisibility(View.INVISIBLE);
            } else {
                ad_stars.setVisibility(View.VISIBLE);
                ad_stars.setRating(nativeAd.getStarRating().floatValue());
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

          
            // The root of the ad row layout must be a UnifiedNativeAdView, or this cast fails at
            // bind time.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) itemView;
            adView.setIconView(ad_app_icon);
            adView.setHeadlineView(ad_headline);
            adView.setAdvertiserView(ad_advertiser);
            adView.setStarRatingView(ad_stars);
            adView.setBodyView(ad_body);
            adView.setCallToActionView(ad_call_to_action);
            // Called after the asset views are registered and filled, so the ad view has them
            // before the ad is attached.
            adView.setNativeAd(nativeAd);


        }
    }
}
