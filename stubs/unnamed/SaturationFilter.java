/*
 * Stand-in for GPUImageSaturationFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the saturation set on it.
 */
package unnamed;

public class SaturationFilter extends ImageFilter {
    public float intensity;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }
}
