/*
 * Binds the adjustment screen's views into AdjustmentActivity. The constructor looks up the seek
 * bar, GPU image view and value label by id inside source and writes them straight into the
 * activity's public fields. It then finds nine clickable views, keeps each one in a field of this
 * object and attaches a listener to it. unbind relies on those fields to undo the constructor's
 * work, so it must only run after construction. It empties the activity's three view fields,
 * detaches every listener and drops its own references.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import unnamed.BackClickListener;
import unnamed.BrightnessClickListener;
import unnamed.ContrastClickListener;
import unnamed.DoneClickListener;
import unnamed.HueClickListener;
import unnamed.SaturationClickListener;
import unnamed.SharpenClickListener;
import unnamed.TemperatureClickListener;
import unnamed.VignetteClickListener;

/**
 * Connects the activity's layout views and click listeners, and unbind reverses that.
 */
public class AdjustmentActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields the constructor fills. unbind reads it once into a local and then
     * clears this field.
     */
    public AdjustmentActivity target;
    /**
     * Each of these nine fields holds a clickable view only between construction and unbind.
     * unbind sets each one to null after removing its listener.
     */
    public View viewIvBack;
    public View viewIvDone;
    public View viewLayoutBrightness;
    public View viewLayoutContrast;
    public View viewLayoutHue;
    public View viewLayoutSaturation;
    public View viewLayoutSharpen;
    public View viewLayoutTemperature;
    public View viewLayoutVignette;

    /**
     * Every listener receives both this binding and the target.
     */
    public AdjustmentActivity_ViewBinding(AdjustmentActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view found is not
        // of the given class. The quoted description is placed into that error message.
        target.seekBarAdjustment = Utils.findRequiredViewAsType(source, R.id.seekBarAdjustment, "field 'seekBarAdjustment'", SeekBar.class);
        target.gpuImageView = Utils.findRequiredViewAsType(source, R.id.gpuImageView, "field 'gpuImageView'", GPUImageView.class);
        target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tvAlpha, "field 'tvAlpha'", TextView.class);
        // Each clickable view is kept in a field so that unbind can detach its listener.
        viewIvBack = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack.setOnClickListener(new BackClickListener(this, target));
        // ivBack and ivDone are bound here like the tabs, although neither is listed in the
        // activity's layoutIds.
        viewIvDone = Utils.findRequiredView(source, R.id.ivDone, "method 'onViewClicked'");
        viewIvDone.setOnClickListener(new DoneClickListener(this, target));
        viewLayoutBrightness = Utils.findRequiredView(source, R.id.layoutBrightness, "method 'onViewClicked'");
        viewLayoutBrightness.setOnClickListener(new BrightnessClickListener(this, target));
        viewLayoutContrast = Utils.findRequiredView(source, R.id.layoutContrast, "method 'onViewClicked'");
        viewLayoutContrast.setOnClickListener(new ContrastClickListener(this, target));
        viewLayoutHue = Utils.findRequiredView(source, R.id.layoutHue, "method 'onViewClicked'");
        viewLayoutHue.setOnClickListener(new HueClickListener(this, target));
        viewLayoutSaturation = Utils.findRequiredView(source, R.id.layoutSaturation, "method 'onViewClicked'");
        viewLayoutSaturation.setOnClickListener(new SaturationClickListener(this, target));
        viewLayoutSharpen = Utils.findRequiredView(source, R.id.layoutSharpen, "method 'onViewClicked'");
        viewLayoutSharpen.setOnClickListener(new SharpenClickListener(this, target));
        // The id is spelled layouttemperature in lower case, the same as the entry in the
        // activity's layoutIds and its onViewClicked case.
        viewLayoutTemperature = Utils.findRequiredView(source, R.id.layouttemperature, "method 'onViewClicked'");
        viewLayoutTemperature.setOnClickListener(new TemperatureClickListener(this, target));
        viewLayoutVignette = Utils.findRequiredView(source, R.id.layoutVignette, "method 'onViewClicked'");
        viewLayoutVignette.setOnClickListener(new VignetteClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws, so unbind can run only once per
        // binding.
        AdjustmentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a repeated or overlapping call hit the exception above.
            this.target = null;
            // After this, activity methods such as applyProgress or selectBrightness, which read
            // seekBarAdjustment without a null check, would throw, so none of them may run once
            // unbind has been called.
            target.seekBarAdjustment = null;
            target.gpuImageView = null;
            target.tvAlpha = null;
            // Removing each listener drops the reference to the target that it was built with, and
            // the view field is then cleared.
            viewIvBack.setOnClickListener(null);
            // Nulling the field means this binding no longer keeps the detached view reachable.
            viewIvBack = null;
            viewIvDone.setOnClickListener(null);
            viewIvDone = null;
            viewLayoutBrightness.setOnClickListener(null);
            viewLayoutBrightness = null;
            viewLayoutContrast.setOnClickListener(null);
            viewLayoutContrast = null;
            viewLayoutHue.setOnClickListener(null);
            viewLayoutHue = null;
            viewLayoutSaturation.setOnClickListener(null);
            viewLayoutSaturation = null;
            viewLayoutSharpen.setOnClickListener(null);
            viewLayoutSharpen = null;
            viewLayoutTemperature.setOnClickListener(null);
            viewLayoutTemperature = null;
            viewLayoutVignette.setOnClickListener(null);
            viewLayoutVignette = null;
        }
    }
}
