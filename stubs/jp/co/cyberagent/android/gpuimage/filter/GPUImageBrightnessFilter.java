/*
 * Stand-in for GPUImageBrightnessFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the brightness set on it.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    public float brightness;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }
}
