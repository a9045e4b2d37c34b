/*
 * Stand-in for GPUImage of jp.co.cyberagent.android:gpuimage 2.x: only its scale type is used.
 */
package unnamed;

public class ImageRenderer {
    public enum ScaleType {
        CENTER_INSIDE
    }
}
