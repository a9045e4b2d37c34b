/*
 * Stand-in for GPUImageVignetteFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the centre
 * and the vignette end set on it.
 */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

public class GPUImageVignetteFilter extends GPUImageFilter {
    public PointF vignetteCenter;
    public float vignetteEnd;

    public void setVignetteCenter(PointF vignetteCenter) {
        this.vignetteCenter = vignetteCenter;
    }

    public void setVignetteEnd(float vignetteEnd) {
        this.vignetteEnd = vignetteEnd;
    }
}
