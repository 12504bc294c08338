// Stand-in for the GPU image sample's filter adjuster: turns a seek bar level into a filter setting.
package filtertools;

import filter.ImageFilter;

/**
 * Holds one filter and sets it from a level 0..100.
 */
public abstract class FilterAdjuster {
    public ImageFilter filter;

    public abstract void adjust(int level);

    /** start + (end - start) * level / 100. */
    protected float range(int level, float start, float end) {
        return start + (end - start) * level / 100f;
    }
}
