/*
 * Stand-in for GPUImageHueFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the hue (degrees) set on it.
 */
package unnamed;

public class HueFilter extends ImageFilter {
    public float intensity;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }
}
