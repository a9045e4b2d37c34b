/*
 * Fills TextureActivity's view fields from the source view by id and wires its back and done
 * buttons, keeping those two buttons so unbind can detach their listeners. Every lookup is
 * required, so a layout that lacks any of these ids makes construction fail. unbind undoes all of
 * this, and only one call is allowed.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.texture;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.scaleimageview.ScaleImageView;

import unnamed.BackClickListener;
import unnamed.DoneClickListener;

public class TextureActivity_ViewBinding implements Unbinder {
  public TextureActivity target;

  public View backView;

  public View doneView;

  public TextureActivity_ViewBinding(final TextureActivity target, View source) {
    this.target = target;

    // One local variable serves both buttons in turn; each is copied to its own field before the
    // variable is reused.
    View view;
    target.ivPhotoEditTexture = Utils.findRequiredViewAsType(source, R.id.ivPhotoEditTexture, "field 'ivPhotoEditTexture'", ScaleImageView.class);
    target.seekBarTexture = Utils.findRequiredViewAsType(source, R.id.seekBarTexture, "field 'seekBarTexture'", SeekBar.class);
    target.rvTexture = Utils.findRequiredViewAsType(source, R.id.rvTexture, "field 'rvTexture'", RecyclerView.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tvAlpha, "field 'tvAlpha'", TextView.class);
    target.layoutALpha = Utils.findRequiredView(source, R.id.layoutALpha, "field 'layoutALpha'");
    // The "method 'onViewClicked'" text is only the description used in the error when the id is
    // missing; the listener is what actually handles the click.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    // Each listener is given both this binding and the activity.
    view.setOnClickListener(new BackClickListener(this,target) );
    view = Utils.findRequiredView(source, R.id.ivDone, "method 'onViewClicked'");
    doneView = view;
    view.setOnClickListener(new DoneClickListener(this,target) );
  }

  @Override
  public void unbind() {
    TextureActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the views, so the binding counts as unbound from here on.
    this.target = null;

    target.ivPhotoEditTexture = null;
    target.seekBarTexture = null;
    target.rvTexture = null;
    target.tvAlpha = null;
    target.layoutALpha = null;

    // Without the stored backView and doneView, their listeners could not be removed here once the
    // activity's views are gone.
    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
