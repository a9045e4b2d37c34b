/*
 * Stand-in for GPUImageBrightnessFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the brightness set on it.
 */
package unnamed;

public class BrightnessFilter extends ImageFilter {
    public float intensity;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }
}
