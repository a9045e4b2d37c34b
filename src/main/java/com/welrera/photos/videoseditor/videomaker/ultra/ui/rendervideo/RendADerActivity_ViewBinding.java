package com.welrera.photos.videoseditor.videomaker.ultra.ui.rendervideo;

import android.view.View;

import butterknife.Unbinder;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.welrera.photos.videoseditor.videomaker.ultra.R;

import unnamed.ViewFinder;

public class RendADerActivity_ViewBinding implements Unbinder {
  public RendADerActivity target;

  public RendADerActivity_ViewBinding(RendADerActivity target, View source) {
    this.target = target;

    // The description string names the field, so a failed lookup can say which binding was missing
    // or had the wrong type.
    target.seekBarRender = ViewFinder.findRequiredViewAsType(source, R.id.seekBarRender, "field 'seekBarRender'", CircleProgressBar.class);
  }

  @Override
  public void unbind() {
    RendADerActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBarRender = null;
  }
}
