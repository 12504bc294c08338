// Stand-in for the GPU image library's filter group: runs its filters one after another on the CPU.
package filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies its filters in the order they were added; each one works on the clamped 8-bit result of
 * the one before.
 */
public class FilterGroup extends ImageFilter {
    public final List<ImageFilter> filters = new ArrayList<>();

    public void addFilter(ImageFilter filter) {
        this.filters.add(filter);
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        for (ImageFilter filter : this.filters) {
            filter.apply(pixels, width, height);
        }
    }
}
