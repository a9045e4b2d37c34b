/*
 * Stand-in for GPUImageContrastFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the contrast set on it.
 */
package unnamed;

public class ContrastFilter extends ImageFilter {
    public float intensity;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }
}
