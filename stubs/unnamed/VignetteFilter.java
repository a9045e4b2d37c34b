/*
 * Stand-in for GPUImageVignetteFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the centre
 * and the vignette end set on it.
 */
package unnamed;

import android.graphics.PointF;

public class VignetteFilter extends ImageFilter {
    public PointF center;
    public float intensity;

    public void setCenter(PointF center) {
        this.center = center;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public PointF getCenter() {
        return center;
    }

    public float getIntensity() {
        return intensity;
    }
}
