package com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.crystalrangeseekbar.interfaces;

/**
 * Hears the selected range while a thumb moves.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
