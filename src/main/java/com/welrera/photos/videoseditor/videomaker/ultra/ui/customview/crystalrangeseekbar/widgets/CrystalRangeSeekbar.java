/*
 * Maps values to x pixels across the view's width less one thumb radius at each end, and back
 * again for touches. The thumbs' positions live in selectedMin and selectedMax as floats, which
 * are only rounded when reported. The setters only store values; the thumbs don't move and nothing
 * redraws until apply() runs, so callers set all four values first. A down event picks a thumb and
 * falls through to the move code, so the picked thumb jumps to the touch.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * A bar with two thumbs that choose a range of whole numbers between a min and a max value. The
 * setters return the bar, and apply() puts the thumbs at the start values. A touch moves the
 * nearer thumb; the change listener hears each move, the final-value listener the release.
 */
public class CrystalRangeSeekbar extends View {
    /**
     * The ends of the whole range; with no setter calls the bar spans 0 to 100.
     */
    public float minValue;
    public float maxValue = 100;
    public float minStartValue;
    public float maxStartValue = 100;
    /**
     * apply() and each touch keep minValue <= selectedMin <= selectedMax <= maxValue; the setters
     * alone can break this until apply() runs.
     */
    public float selectedMin;
    public float selectedMax = 100;
    /** The thumb being dragged: 1 the min, 2 the max, 0 none. */
    public int pressedThumb;
    public OnRangeSeekbarChangeListener changeListener;
    public OnRangeSeekbarFinalValueListener finalValueListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ten density-independent pixels in screen pixels; at density 2 the radius is 20 px.
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /** Puts the thumbs at the start values (kept within min and max) and tells the change listener. */
    public void apply() {
        // The max is set first so the min can be held under it. Start values 80 and 50 in 0..100
        // give a max of 50 and then a min of 50.
        selectedMax = clamp(maxStartValue, minValue, maxValue);
        selectedMin = clamp(minStartValue, minValue, selectedMax);
        notifyChange();
        invalidate();
    }

    public Number getSelectedMinValue() {
        // Math.round of a float gives an int, boxed as an Integer; 42.5 reports 43.
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the thumb's diameter plus vertical padding unless the parent's spec forces
        // otherwise.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(0xFFBDBDBD);
        // The full track is drawn first, then the selected part over it, then both thumbs on top.
        canvas.drawLine(toX(minValue), y, toX(maxValue), y, paint);
        paint.setColor(0xFF5699FF);
        canvas.drawLine(toX(selectedMin), y, toX(selectedMax), y, paint);
        paint.setColor(0xFF1565C0);
        canvas.drawCircle(toX(selectedMin), y, thumbRadius, paint);
        canvas.drawCircle(toX(selectedMax), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        // Touches left or right of the track become minValue or maxValue, since toValue holds the
        // ratio to 0..1.
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb moves; where both sit on one spot, the side of the touch picks.
                float toMin = Math.abs(value - selectedMin);
                float toMax = Math.abs(value - selectedMax);
                // With both thumbs at 50, a touch at 40 takes the min thumb and a touch at 60 the
                // max.
                pressedThumb = toMin < toMax || (toMin == toMax && value < selectedMin) ? 1 : 2;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb goes to the touch at once
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == 1) selectedMin = clamp(value, minValue, selectedMax);
                else if (pressedThumb == 2) selectedMax = clamp(value, selectedMin, maxValue);
                notifyChange();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports only after a thumb was dragged; resetting to 0 keeps a later stray up
                // from reporting again.
                if (pressedThumb != 0 && finalValueListener != null) {
                    finalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                }
                pressedThumb = 0;
                return true;
        }
        // Other actions, such as a second finger going down, are left to the default handling.
        return false;
    }

    private void notifyChange() {
        if (changeListener != null) changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
    }

    private float toX(float value) {
        float width = getWidth() - 2 * thumbRadius;
        float span = maxValue - minValue;
        // With a width of 220 px and a radius of 10, 200 px are usable; in 0..100 the value 25
        // lands at 10 + 0.25 * 200 = 60. An empty or reversed range puts every value at the left
        // end.
        return thumbRadius + (span <= 0 ? 0 : (value - minValue) / span * width);
    }

    private float toValue(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // The inverse of toX: x 60 on that same bar gives ratio 0.25 and value 25. A bar narrower
        // than two radii maps every touch to minValue.
        float ratio = width <= 0 ? 0 : (x - thumbRadius) / width;
        return minValue + clamp(ratio, 0, 1) * (maxValue - minValue);
    }

    /**
     * When low exceeds high the result is low, since max is applied last.
     */
    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }
}
