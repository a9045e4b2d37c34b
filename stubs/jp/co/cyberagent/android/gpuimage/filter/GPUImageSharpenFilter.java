/*
 * Stand-in for GPUImageSharpenFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the sharpness set on it.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    public float sharpness;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
