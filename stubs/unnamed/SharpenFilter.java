/*
 * Stand-in for GPUImageSharpenFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the sharpness set on it.
 */
package unnamed;

public class SharpenFilter extends ImageFilter {
    public float intensity;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }
}
