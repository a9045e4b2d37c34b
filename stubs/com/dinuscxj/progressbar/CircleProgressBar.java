/*
 * Stand-in for com.dinuscxj:circleprogressbar's CircleProgressBar (not served here): a view that
 * draws progress out of max as an arc.
 */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws progress/max as a blue arc on a grey ring, with fixed stroke and colours, unlike the
 * library's bar, which takes them from XML attributes.
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - inset;
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(inset, inset, size, size, 0, 360, false, paint);
        paint.setColor(Color.rgb(21, 101, 192));
        canvas.drawArc(inset, inset, size, size, -90, max > 0 ? 360f * progress / max : 0, false, paint);
    }
}
