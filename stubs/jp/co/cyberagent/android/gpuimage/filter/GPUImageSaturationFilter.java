/*
 * Stand-in for GPUImageSaturationFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the saturation set on it.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {
    public float saturation;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
