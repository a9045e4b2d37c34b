/*
 * Stand-in for GPUImageWhiteBalanceFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the temperature (kelvin) set on it.
 */
package unnamed;

public class TemperatureFilter extends ImageFilter {
    public float intensity;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }
}
