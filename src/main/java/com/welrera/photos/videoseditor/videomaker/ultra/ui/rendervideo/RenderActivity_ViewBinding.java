/*
 * Attaches the layout's seekBarRender view to a RenderActivity and detaches it again. unbind works
 * once only: it clears target first, so a second call throws IllegalStateException.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.rendervideo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.welrera.photos.videoseditor.videomaker.ultra.R;

public class RenderActivity_ViewBinding implements Unbinder {
  public RenderActivity target;

  public RenderActivity_ViewBinding(RenderActivity target, View source) {
    this.target = target;

    // Butterknife's lookup fails here if the layout lacks this id or the view is not a
    // CircleProgressBar.
    target.seekBarRender = Utils.findRequiredViewAsType(source, R.id.seekBarRender, "field 'seekBarRender'", CircleProgressBar.class);
  }

  @Override
  public void unbind() {
    RenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBarRender = null;
  }
}
