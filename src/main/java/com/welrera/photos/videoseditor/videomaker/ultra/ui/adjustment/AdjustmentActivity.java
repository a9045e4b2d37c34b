/*
 * Previews seven GPUImage adjustments (brightness, contrast, hue, saturation, sharpen,
 * white-balance temperature and vignette) on the image at AppPaths.imagePath. A single SeekBar
 * serves all seven: picking a tab sets currentType, the bar's max and its starting progress from
 * adjustValues. applyProgress copies the bar's value into adjustValues for the current type only,
 * then applyFilter turns every stored value into its filter's parameter and renders a new filter
 * group over the same seven filter objects. init must run first, since it creates adjustValues,
 * fills filters and sets currentType; the static helpers let other classes holding the activity
 * reach applyProgress, updateValueText and the wait dialog.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

import unnamed.AdjustValues;
import unnamed.AppPaths;
import unnamed.BaseActivity;
import unnamed.ProgressDialogs;
import unnamed.SaveTask;
import unnamed.ScreenUtils;
import unnamed.SeekBarListener;

public class AdjustmentActivity extends BaseActivity {


    /**
     * Shared by all seven adjustments; every tab switch resets its max and progress before the
     * user moves it.
     */
    public SeekBar seekBarAdjustment;
    public GPUImageView gpuImageView;
    public int[] layoutIds = {R.id.layoutBrightness, R.id.layoutContrast, R.id.layoutHue,
            R.id.layoutSaturation, R.id.layoutSharpen, R.id.layouttemperature,
            R.id.layoutVignette};
    /**
     * Shows the slider position as a percentage of the current adjustment's max, written by
     * updateValueText.
     */
    public TextView tvAlpha;
    /**
     * Slider ranges per adjustment: each is the SeekBar max for its tab, the denominator of the
     * shown percentage, and the base of the defaults built in init.
     */
    public int maxBrightness = 100;
    public int maxContrast = 100;
    public int maxHue = 360;
    public int maxSaturation = 200;
    public int maxSharpen = 200;
    public int maxTemperature = 4000;
    public int maxVignette = 200;
    /**
     * Holds values on the slider's scale, some divided by 100, not filter parameters; applyFilter
     * does the conversion, and a stored 0.0 makes a tab fall back to its default position.
     */
    public AdjustValues adjustValues;
    /**
     * Each filter is created once and changed in place by applyFilter; the same seven objects live
     * in filters.
     */
    public GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter();
    public GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter();
    public GPUImageHueFilter hueFilter = new GPUImageHueFilter();
    public GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter();
    public GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter();
    public GPUImageWhiteBalanceFilter temperatureFilter = new GPUImageWhiteBalanceFilter();
    public GPUImageVignetteFilter vignetteFilter = new GPUImageVignetteFilter();
    /**
     * Position matters: applyFilter replaces entries by index 0..6 in the order init adds
     * them.
     */
    public List<GPUImageFilter> filters = new ArrayList<>();
    /**
     * The adjustment the SeekBar edits now. It is null until init calls selectBrightness, and a
     * switch on a null enum throws, so updateValueText and applyProgress must not run before that.
     */
    public AdjustmentType currentType;
    public Dialog progressDialog;

    /**
     * Static forwarders, so code outside the class that holds this activity can apply the slider
     * value, refresh the label or reach the dialog.
     */
    public static void applyProgressFor(AdjustmentActivity activity) {
        activity.applyProgress();
    }

    public static void updateValueTextFor(AdjustmentActivity activity, int value) {
        activity.updateValueText(value);
    }

    public static Dialog getProgressDialog(AdjustmentActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Integer halves and division by 200 give the starting values: brightness 0.5, contrast
        // 0.5, hue 180, saturation 1.0, sharpen 100, temperature 2000, vignette 0. Through
        // applyFilter these become brightness 0, contrast 1.0, hue 0, saturation 1.0, sharpness 0,
        // temperature 5000 and vignette end 2.55.
        adjustValues = new AdjustValues(this.maxBrightness / 200.0f,
                this.maxContrast / 200.0f, this.maxHue / 2,
                this.maxSaturation / 200.0f, this.maxSharpen / 2,
                this.maxTemperature / 2, 0.0f);
        this.filters.add(this.brightnessFilter);
        this.filters.add(this.contrastFilter);
        this.filters.add(this.hueFilter);
        this.filters.add(this.saturationFilter);
        this.filters.add(this.sharpenFilter);
        this.filters.add(this.temperatureFilter);
        this.filters.add(this.vignetteFilter);
        // Created here so that startSave, onStop and onDestroy find it; each of them also checks
        // for null.
        this.progressDialog = ProgressDialogs.create(this, getResources().getString(R.string.message_wait));
        // setImage and fitImageView read the same path, so the preview and its size come from the
        // same file.
        this.gpuImageView.setImage(new File(AppPaths.imagePath));
        this.gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        // GPUImage takes 0..1 components, so dividing by 255 gives RGB 239, 239, 244 for the area
        // left around a CENTER_INSIDE image.
        this.gpuImageView.setBackgroundColor(239.0f / 255.0f, 239.0f / 255.0f, 244.0f / 255.0f);
        // mutate() gives this SeekBar its own drawable state, so tinting it does not change other
        // views that share the drawable.
        Drawable progressDrawable = this.seekBarAdjustment.getProgressDrawable().mutate();
        progressDrawable.setColorFilter(Color.parseColor("#B6D0F8"), PorterDuff.Mode.SRC_IN);
        this.seekBarAdjustment.setProgressDrawable(progressDrawable);
        this.seekBarAdjustment.setOnSeekBarChangeListener(new SeekBarListener(this));
        // Runs after adjustValues exists and the listener is attached; it picks the brightness tab
        // and places the slider at 50.
        selectBrightness();
        fitImageView();
    }

    /**
     * Marks the tab whose id matches and clears every other listed tab; an id not in layoutIds
     * clears them all.
     */
    public void selectLayout(int layoutId) {
        for (int i = 0; i < this.layoutIds.length; i++) {
            if (layoutId == this.layoutIds[i]) {
                findViewById(layoutId).setSelected(true);
            } else {
                findViewById(this.layoutIds[i]).setSelected(false);
            }
        }
    }

    /**
     * Converts progress to a whole percent of the current max, truncated toward zero: hue 90 of
     * 360 shows 25%, and temperature 2000 of 4000 shows 50%.
     */
    public final void updateValueText(int progress) {
        switch (this.currentType) {
            case BRIGHTNESS:
                this.tvAlpha.setText("" + (int) ((float) progress / this.maxBrightness * 100.0f) + "%");
                break;
            case HUE:
                this.tvAlpha.setText("" + (int) ((float) progress / this.maxHue * 100.0f) + "%");
                break;
            case SATURATION:
                this.tvAlpha.setText("" + (int) ((float) progress / this.maxSaturation * 100.0f) + "%");
                break;
            case CONTRAST:
                this.tvAlpha.setText("" + (int) ((float) progress / this.maxContrast * 100.0f) + "%");
                break;
            case SHARPEN:
                this.tvAlpha.setText("" + (int) ((float) progress / this.maxSharpen * 100.0f) + "%");
                break;
            case TEMPERATURE:
                this.tvAlpha.setText("" + (int) ((float) progress / this.maxTemperature * 100.0f) + "%");
                break;
            case VIGNETTE:
                this.tvAlpha.setText("" + (int) ((float) progress / this.maxVignette * 100.0f) + "%");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activdtity_adjustmgbent;
    }

    /**
     * Fits the view to the image's aspect ratio. Multiplying before dividing keeps integer
     * precision. A 2000x1000 image on a 1080-wide screen gets 1080x540. BitmapFactory.decodeFile
     * returns null for a missing or undecodable file, and then the view keeps its layout size.
     */
    public final void fitImageView() {
        Bitmap bitmap = BitmapFactory.decodeFile(AppPaths.imagePath);
        if (bitmap == null) return;
        int width;
        int height;
        // Landscape and square images take the full screen width, and their height scales by the
        // aspect ratio.
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            width = ScreenUtils.getScreenWidth();
            height = (ScreenUtils.getScreenWidth() * bitmap.getHeight()) / bitmap.getWidth();
        } else {
            // Portrait images fill the height left over by the surrounding bars
            height = ScreenUtils.getScreenHeight() - ((int) getResources().getDimension(R.dimen._45sdp))
                    - ((int) getResources().getDimension(R.dimen._50sdp))
                    - ((int) getResources().getDimension(R.dimen._60sdp));
            width = (bitmap.getWidth() * height) / bitmap.getHeight();
            // A result wider than the screen is clamped to the screen width and the height is
            // recomputed. An 800x1000 image with 1500 px of room gives width 1200, so on a 1080 px
            // screen it becomes 1080x1350.
            if (width > ScreenUtils.getScreenWidth()) {
                width = ScreenUtils.getScreenWidth();
                height = (bitmap.getHeight() * width) / bitmap.getWidth();
            }
        }
        // The existing LayoutParams are edited in place; the new size applies when the view is
        // next laid out.
        this.gpuImageView.getLayoutParams().width = width;
        this.gpuImageView.getLayoutParams().height = height;
    }

    public final void startSave() {
        // Showing the dialog only when it is not visible avoids re-showing it on repeated taps;
        // each call still starts its own SaveTask thread.
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
        new Thread(new SaveTask(this)).start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing in both onStop and onDestroy keeps a visible wait dialog from outliving the
        // activity's window.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Each tab branch repeats selectBrightness's steps: highlight, set max, set currentType, then
     * restore the stored value, using the tab's default when the stored value is exactly 0.0.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                return;
            case R.id.ivDone:
                startSave();
                return;
            case R.id.layoutBrightness:
                selectBrightness();
                return;
            case R.id.layoutContrast:
                selectLayout(R.id.layoutContrast);
                this.seekBarAdjustment.setVisibility(View.VISIBLE);
                this.seekBarAdjustment.setMax(this.maxContrast);
                this.currentType = AdjustmentType.CONTRAST;
                // Contrast is stored as progress/100, so it is scaled back: the default 0.5
                // restores progress 50.
                if (this.adjustValues.getContrast() != 0.0f) {
                    this.seekBarAdjustment.setProgress((int) (this.adjustValues.contrast * 100.0f));
                    return;
                } else {
                    this.seekBarAdjustment.setProgress(this.maxContrast / 2);
                    return;
                }
            case R.id.layoutHue:
                selectLayout(R.id.layoutHue);
                this.seekBarAdjustment.setVisibility(View.VISIBLE);
                this.seekBarAdjustment.setMax(this.maxHue);
                this.currentType = AdjustmentType.HUE;
                // Hue, sharpen, temperature and vignette are stored on the slider's own scale and
                // only need a cast.
                if (this.adjustValues.getHue() != 0.0f) {
                    this.seekBarAdjustment.setProgress((int) this.adjustValues.hue);
                    return;
                } else {
                    this.seekBarAdjustment.setProgress(this.maxHue / 2);
                    return;
                }
            case R.id.layoutSaturation:
                selectLayout(R.id.layoutSaturation);
                this.seekBarAdjustment.setVisibility(View.VISIBLE);
                this.seekBarAdjustment.setMax(this.maxSaturation);
                this.currentType = AdjustmentType.SATURATION;
                // Saturation is also stored as progress/100: the default 1.0 restores 100 of 200.
                if (this.adjustValues.getSaturation() != 0.0f) {
                    this.seekBarAdjustment.setProgress((int) (this.adjustValues.saturation * 100.0f));
                    return;
                } else {
                    this.seekBarAdjustment.setProgress(this.maxSaturation / 2);
                    return;
                }
            case R.id.layoutSharpen:
                selectLayout(R.id.layoutSharpen);
                this.seekBarAdjustment.setVisibility(View.VISIBLE);
                this.seekBarAdjustment.setMax(this.maxSharpen);
                this.currentType = AdjustmentType.SHARPEN;
                if (this.adjustValues.getSharpen() != 0.0f) {
                    this.seekBarAdjustment.setProgress((int) this.adjustValues.sharpen);
                    return;
                } else {
                    this.seekBarAdjustment.setProgress(this.maxSharpen / 2);
                    return;
                }
            case R.id.layouttemperature:
                selectLayout(R.id.layouttemperature);
                this.seekBarAdjustment.setVisibility(View.VISIBLE);
                this.seekBarAdjustment.setMax(this.maxTemperature);
                this.currentType = AdjustmentType.TEMPERATURE;
                if (this.adjustValues.getTemperature() != 0.0f) {
                    this.seekBarAdjustment.setProgress((int) this.adjustValues.temperature);
                    return;
                } else {
                    this.seekBarAdjustment.setProgress(this.maxTemperature / 2);
                    return;
                }
            case R.id.layoutVignette:
                selectLayout(R.id.layoutVignette);
                this.seekBarAdjustment.setVisibility(View.VISIBLE);
                this.seekBarAdjustment.setMax(this.maxVignette);
                this.currentType = AdjustmentType.VIGNETTE;
                if (this.adjustValues.getVignette() != 0.0f) {
                    this.seekBarAdjustment.setProgress((int) this.adjustValues.vignette);
                    return;
                } else {
                    // Vignette falls back to 0, not to the midpoint, which matches its default of
                    // 0.0 and a vignette end of 2.55.
                    this.seekBarAdjustment.setProgress(0);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Rebuilds the whole effect from adjustValues each time, so all seven filters are reapplied
     * even when only one value changed. Each set call puts the same object back at the index init
     * gave it.
     */
    public final void applyFilter() {
        // Slider 0..100 gives brightness -0.5..0.5.
        this.brightnessFilter.setBrightness(adjustValues.brightness - 0.5f);
        this.filters.set(0, this.brightnessFilter);
        // A stored 0..1 gives contrast 0.5..1.5.
        this.contrastFilter.setContrast(adjustValues.contrast + 0.5f);
        this.filters.set(1, this.contrastFilter);
        // Slider 0..360 gives hue -180..180.
        this.hueFilter.setHue(adjustValues.hue - 180);
        this.filters.set(2, this.hueFilter);
        this.saturationFilter.setSaturation(adjustValues.saturation);
        this.filters.set(3, this.saturationFilter);
        // Slider 0..200 gives sharpness -1..1; the default 100 gives 0.
        this.sharpenFilter.setSharpness(adjustValues.sharpen / 100.0f - 1.0f);
        this.filters.set(4, this.sharpenFilter);
        // Slider 0..4000 gives 3000..7000; the default 2000 gives 5000.
        this.temperatureFilter.setTemperature(adjustValues.temperature + 3000.0f);
        this.filters.set(5, this.temperatureFilter);
        vignetteFilter.setVignetteCenter(new PointF(0.5f, 0.5f));
        // Slider 0..200 moves the vignette end from 2.55 down to 0.55.
        this.vignetteFilter.setVignetteEnd((-(adjustValues.vignette) / 100.0f) + 2.55f);
        this.filters.set(6, this.vignetteFilter);
        // A new group wraps the same filter list on every call, and requestRender asks the view to
        // draw with it.
        this.gpuImageView.setFilter(new GPUImageFilterGroup(this.filters));
        this.gpuImageView.requestRender();
    }

    /**
     * Stores the slider value for the current type only, then applies all filters. Brightness,
     * saturation and contrast are divided by 100, so progress 75 becomes 0.75; the others are
     * stored raw.
     */
    public final void applyProgress() {
        switch (this.currentType) {
            case BRIGHTNESS:
                this.adjustValues.setBrightness(this.seekBarAdjustment.getProgress() / 100.0f);
                break;
            case HUE:
                this.adjustValues.setHue(this.seekBarAdjustment.getProgress());
                break;
            case SATURATION:
                this.adjustValues.setSaturation(this.seekBarAdjustment.getProgress() / 100.0f);
                break;
            case CONTRAST:
                this.adjustValues.setContrast(this.seekBarAdjustment.getProgress() / 100.0f);
                break;
            case SHARPEN:
                this.adjustValues.setSharpen(this.seekBarAdjustment.getProgress());
                break;
            case TEMPERATURE:
                this.adjustValues.setTemperature(this.seekBarAdjustment.getProgress());
                break;
            case VIGNETTE:
                this.adjustValues.setVignette(this.seekBarAdjustment.getProgress());
                break;
        }
        applyFilter();
    }

    public final void selectBrightness() {
        selectLayout(R.id.layoutBrightness);
        this.seekBarAdjustment.setVisibility(View.VISIBLE);
        this.seekBarAdjustment.setMax(this.maxBrightness);
        this.currentType = AdjustmentType.BRIGHTNESS;
        // On the first call from init, brightness is the default 0.5, so progress becomes 50; the
        // midpoint fallback covers a stored 0.0.
        if (this.adjustValues.getBrightness() != 0.0f) {
            this.seekBarAdjustment.setProgress((int) (this.adjustValues.brightness * 100.0f));
        } else {
            this.seekBarAdjustment.setProgress(this.maxBrightness / 2);
        }
    }

    /**
     * Both switches over currentType name all seven constants, so a new constant needs a case in
     * updateValueText and applyProgress and a tab branch in onViewClicked.
     */
    public enum AdjustmentType {
        BRIGHTNESS,
        CONTRAST,
        HUE,
        SATURATION,
        SHARPEN,
        TEMPERATURE,
        VIGNETTE
    }
}
