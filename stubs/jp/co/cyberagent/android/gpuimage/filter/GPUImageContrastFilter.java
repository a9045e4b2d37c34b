/*
 * Stand-in for GPUImageContrastFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the contrast set on it.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    public float contrast;

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
}
