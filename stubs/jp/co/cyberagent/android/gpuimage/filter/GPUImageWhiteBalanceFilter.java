/*
 * Stand-in for GPUImageWhiteBalanceFilter of jp.co.cyberagent.android:gpuimage 2.x: keeps the temperature (kelvin) set on it.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    public float temperature;

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
