/*
 * Binds the music-choosing activity's views. The constructor looks up each required view in
 * source, stores the typed views in the activity's fields, and attaches a click listener, built
 * from this binding and the activity, to eight clickable views whose references it keeps. unbind
 * undoes this once, nulling the activity's fields and detaching those listeners, and a second call
 * throws.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import unnamed.MusicBackClickListener;
import unnamed.LocalMusicClickListener;
import unnamed.NextClickListener;
import unnamed.OnlineMusicClickListener;
import unnamed.OpenFolderClickListener;
import unnamed.MusicPlayClickListener;
import unnamed.PreviousClickListener;
import unnamed.SelectClickListener;
import androidx.viewpager.widget.ViewPager;

public class ChooseMusicActivityNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind detects a repeated call.
   */
  public ChooseMusicActivityNew target;

  /**
   * Each view* field keeps a clickable view only so unbind can remove its listener; five of them
   * (back, open folder, select, next, previous) are never stored on the activity.
   */
  public View viewOnlineMusic;

  public View viewLocalMusic;

  public View viewPlay;

  public View viewBack;

  public View viewOpenFolder;

  public View viewSelect;

  public View viewNext;

  public View viewPrevious;

  public ChooseMusicActivityNew_ViewBinding(final ChooseMusicActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // description string names the field and method in that error, so every id here must exist in
    // the inflated layout.
    view = Utils.findRequiredView(source, R.id.btnOnlineMusic, "field 'btnOnlineMusic' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the same kind of error if
    // the layout uses another class.
    target.btnOnlineMusic = Utils.castView(view, R.id.btnOnlineMusic, "field 'btnOnlineMusic'", TextView.class);
    viewOnlineMusic = view;
    view.setOnClickListener(new OnlineMusicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnLocalMusic, "field 'btnLocalMusic' and method 'onViewClicked'");
    target.btnLocalMusic = Utils.castView(view, R.id.btnLocalMusic, "field 'btnLocalMusic'", TextView.class);
    viewLocalMusic = view;
    view.setOnClickListener(new LocalMusicClickListener(this, target));
    // Non-clickable views are looked up and cast in one step and keep no reference here, since
    // they have no listener to remove.
    target.rangeSeekbar = Utils.findRequiredViewAsType(source, R.id.rangeSeekbar, "field 'rangeSeekbar'", CrystalRangeSeekbar.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
    target.tvNameMusic = Utils.findRequiredViewAsType(source, R.id.tvNameMusic, "field 'tvNameMusic'", TextView.class);
    target.layoutPlayMusic = Utils.findRequiredView(source, R.id.layoutPlayMusic, "field 'layoutPlayMusic'");
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new MusicPlayClickListener(this, target));
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Bound for its click only: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new MusicBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnOpenFolder, "method 'onViewClicked'");
    viewOpenFolder = view;
    view.setOnClickListener(new OpenFolderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnSelect, "method 'onViewClicked'");
    viewSelect = view;
    view.setOnClickListener(new SelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new NextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnPrevious, "method 'onViewClicked'");
    viewPrevious = view;
    view.setOnClickListener(new PreviousClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChooseMusicActivityNew target = this.target;
    // Clearing target before anything else makes a second unbind fail at this check instead of
    // reaching the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOnlineMusic = null;
    target.btnLocalMusic = null;
    target.rangeSeekbar = null;
    target.tvMin = null;
    target.tvMax = null;
    target.tvNameMusic = null;
    target.layoutPlayMusic = null;
    target.btnPlay = null;
    target.viewpager = null;

    // Detaching each listener drops its reference to this binding and the activity, and then the
    // view reference itself is released.
    viewOnlineMusic.setOnClickListener(null);
    viewOnlineMusic = null;
    viewLocalMusic.setOnClickListener(null);
    viewLocalMusic = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOpenFolder.setOnClickListener(null);
    viewOpenFolder = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
  }
}
