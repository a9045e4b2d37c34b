/*
 * Stand-in for the plain GPUImageFilter of jp.co.cyberagent.android:gpuimage 2.x, which leaves
 * the image as it is.
 */
package unnamed;

public class DefaultFilter extends ImageFilter {
}
