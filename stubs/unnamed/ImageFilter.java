/*
 * Stand-in for GPUImageFilter of jp.co.cyberagent.android:gpuimage 2.x, the base of the filters;
 * nothing is rendered here.
 */
package unnamed;

public class ImageFilter {
}
