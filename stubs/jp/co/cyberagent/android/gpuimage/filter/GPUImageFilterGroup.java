/*
 * Stand-in for GPUImageFilterGroup of jp.co.cyberagent.android:gpuimage 2.x: keeps the filters it
 * chains.
 */
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    public List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
    }

    public List<GPUImageFilter> getFilters() {
        return filters;
    }
}
