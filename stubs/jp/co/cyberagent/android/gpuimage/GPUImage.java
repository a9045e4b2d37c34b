/*
 * Stand-in for GPUImage of jp.co.cyberagent.android:gpuimage 2.x: only its scale type is used.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImage {
    public enum ScaleType {
        CENTER_INSIDE
    }
}
