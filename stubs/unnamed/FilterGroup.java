/*
 * Stand-in for GPUImageFilterGroup of jp.co.cyberagent.android:gpuimage 2.x: keeps the filters it
 * chains.
 */
package unnamed;

import java.util.List;

public class FilterGroup extends ImageFilter {
    public List<ImageFilter> filters;

    public FilterGroup(List<ImageFilter> filters) {
        this.filters = filters;
    }

    public List<ImageFilter> getFilters() {
        return filters;
    }
}
