/*
 * Stand-in for GPUImageHueFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the hue (degrees) set on it.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    public float hue;

    public void setHue(float hue) {
        this.hue = hue;
    }
}
