/*
 * Connects a RotateActivity to its inflated layout. The constructor looks up the photo view and
 * seven clickable views by id, stores the photo view on the activity and the clickable views in
 * this binding, and gives each clickable view its own listener object built from this binding and
 * the activity. unbind() reverses that work once: it clears the activity reference, the activity's
 * view field, every listener and every stored view.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.scaleimageview.ScaleImageView;

import unnamed.BackClickListener;
import unnamed.CropClickListener;
import unnamed.DoneClickListener;
import unnamed.FlipXClickListener;
import unnamed.FlipYClickListener;
import unnamed.RotateLeftClickListener;
import unnamed.RotateRightClickListener;

public class RotateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  public RotateActivity target;

  /**
   * Each stored view is kept only so unbind() can detach its listener later.
   */
  public View btnBack;

  public View btnDone;

  public View layoutCrop;

  public View layoutRotateLeft;

  public View layoutRotateRight;

  public View layoutFlipX;

  public View layoutFlipY;

  public RotateActivity_ViewBinding(final RotateActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is absent or the view is not a
    // ScaleImageView, and the quoted text names the field in that error.
    target.ivPhotoEditRotate = Utils.findRequiredViewAsType(source, R.id.ivPhotoEditRotate, "field 'ivPhotoEditRotate'", ScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    btnBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivDone, "method 'onViewClicked'");
    btnDone = view;
    view.setOnClickListener(new DoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutCrop, "method 'onViewClicked'");
    layoutCrop = view;
    view.setOnClickListener(new CropClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutRotateL, "method 'onViewClicked'");
    layoutRotateLeft = view;
    view.setOnClickListener(new RotateLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutRotateR, "method 'onViewClicked'");
    layoutRotateRight = view;
    view.setOnClickListener(new RotateRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutFlipX, "method 'onViewClicked'");
    layoutFlipX = view;
    view.setOnClickListener(new FlipXClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutFlipY, "method 'onViewClicked'");
    layoutFlipY = view;
    view.setOnClickListener(new FlipYClickListener(this, target));
  }

  @Override
  public void unbind() {
    RotateActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoEditRotate = null;

    // Detaching listeners removes from each view the listener object that holds this binding and
    // the activity.
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnDone.setOnClickListener(null);
    btnDone = null;
    layoutCrop.setOnClickListener(null);
    layoutCrop = null;
    layoutRotateLeft.setOnClickListener(null);
    layoutRotateLeft = null;
    layoutRotateRight.setOnClickListener(null);
    layoutRotateRight = null;
    layoutFlipX.setOnClickListener(null);
    layoutFlipX = null;
    layoutFlipY.setOnClickListener(null);
    layoutFlipY = null;
  }
}
