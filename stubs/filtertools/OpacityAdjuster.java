// Stand-in for the GPU image sample's adjuster for the OpacityFilter.
package filtertools;

import filter.OpacityFilter;

/**
 * Maps a level 0..100 onto the OpacityFilter's setting.
 */
public class OpacityAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((OpacityFilter) this.filter).setOpacity(range(level, 0f, 1f));
    }
}
