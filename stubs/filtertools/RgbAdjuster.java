// Stand-in for the GPU image sample's adjuster for the RgbFilter.
package filtertools;

import filter.RgbFilter;

/**
 * Maps a level 0..100 onto the RgbFilter's setting.
 */
public class RgbAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((RgbFilter) this.filter).setRed(range(level, 0f, 1f));
    }
}
