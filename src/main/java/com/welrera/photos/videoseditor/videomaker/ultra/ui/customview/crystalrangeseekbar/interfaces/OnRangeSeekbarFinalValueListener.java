package com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.crystalrangeseekbar.interfaces;

/**
 * Hears the selected range when a thumb is let go.
 */
public interface OnRangeSeekbarFinalValueListener {
    void finalValue(Number minValue, Number maxValue);
}
