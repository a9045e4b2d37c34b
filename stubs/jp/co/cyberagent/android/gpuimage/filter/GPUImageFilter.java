/*
 * Stand-in for GPUImageFilter of jp.co.cyberagent.android:gpuimage 2.x: the base of the filters,
 * and on its own the filter that leaves the image as it is; nothing is rendered here.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
}
