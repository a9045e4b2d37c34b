/*
 * The constructor fills the activity's view fields from source, then gives the same click listener
 * to each id in clickIds and keeps those views in clickViews. unbind undoes both: it nulls the
 * fields and detaches the listener. The binding must be built before unbind is called, and unbind
 * works only once, since it clears target and throws on a second call. Three ids (btnPlay,
 * layoutPreview and btnPhotoEdit) are looked up both as fields and again in the click loop.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.xw.repo.BubbleSeekBar;

/**
 * Binds the editor's view fields, and routes the clicks of the ten views that onViewClicked
 * handles to it through one listener.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Static, so every binding shares it; its order fixes the slot each view takes in clickViews.
   */
  public static final int[] clickIds = {R.id.btnFrame, R.id.btnTransport, R.id.btnTime, R.id.btnBack,
      R.id.layoutPreview, R.id.btnPlay, R.id.btnMusicEdit, R.id.btnDone, R.id.btnPhotoEdit, R.id.btnCancelRender};

  public MainActivity target;

  /**
   * Sized from clickIds, so adding an id to that array gives it a slot here and a listener with no
   * other change.
   */
  public View[] clickViews = new View[clickIds.length];

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the AsType form also throws when the
    // view has a different class; the description string names the field in that message.
    target.ivBtnPreview = Utils.findRequiredViewAsType(source, R.id.ivBtnPreview, "field 'ivBtnPreview'", ImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btnPlay, "field 'btnPlay' and method 'onViewClicked'", ImageView.class);
    target.seekPlayer = Utils.findRequiredViewAsType(source, R.id.seekPlayer, "field 'seekPlayer'", SeekBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.layoutPreview = Utils.findRequiredView(source, R.id.layoutPreview, "field 'layoutPreview' and method 'onViewClicked'");
    target.layoutRender = Utils.findRequiredView(source, R.id.layoutRender, "field 'layoutRender'");
    target.rvFrame = Utils.findRequiredViewAsType(source, R.id.rvFrame, "field 'rvFrame'", RecyclerView.class);
    target.rvTransport = Utils.findRequiredViewAsType(source, R.id.rvTransport, "field 'rvTransport'", RecyclerView.class);
    target.rvEffect = Utils.findRequiredViewAsType(source, R.id.rvEffect, "field 'rvEffect'", RecyclerView.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seekBarTime, "field 'seekBarTime'", BubbleSeekBar.class);
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'imagePreview'", ImageView.class);
    target.imageFrame = Utils.findRequiredViewAsType(source, R.id.imageFrame, "field 'imageFrame'", ImageView.class);
    target.imageEffect = Utils.findRequiredViewAsType(source, R.id.imageEffect, "field 'imageEffect'", ImageView.class);
    target.layoutNativeAdsRender = Utils.findRequiredViewAsType(source, R.id.layoutNativeAdsRender, "field 'layoutNativeAdsRender'", RelativeLayout.class);
    target.tvInternetFrame = Utils.findRequiredViewAsType(source, R.id.tvInternetFrame, "field 'tvInternetFrame'", TextView.class);
    target.tvToastInternet = Utils.findRequiredViewAsType(source, R.id.tvToastInternet, "field 'tvToastInternet'", TextView.class);
    target.btnPhotoEdit = Utils.findRequiredView(source, R.id.btnPhotoEdit, "field 'btnPhotoEdit' and method 'onViewClicked'");
    // One listener serves all ten views and passes on the clicked view, so onViewClicked tells
    // them apart by id. The debouncing base drops clicks that come too soon after one it has just
    // handled.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    for (int i = 0; i < clickIds.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding views of a layout that is going away.
    target.ivBtnPreview = null;
    target.btnPlay = null;
    target.seekPlayer = null;
    target.tvProgress = null;
    target.tvDuration = null;
    target.layoutPreview = null;
    target.layoutRender = null;
    target.rvFrame = null;
    target.rvTransport = null;
    target.rvEffect = null;
    target.seekBarTime = null;
    target.imagePreview = null;
    target.imageFrame = null;
    target.imageEffect = null;
    target.layoutNativeAdsRender = null;
    target.tvInternetFrame = null;
    target.tvToastInternet = null;
    target.btnPhotoEdit = null;

    // Detaching the listener breaks the link from each view back to the listener, which holds
    // target.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
