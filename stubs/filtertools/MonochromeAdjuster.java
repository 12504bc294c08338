// Stand-in for the GPU image sample's adjuster for the MonochromeFilter.
package filtertools;

import filter.MonochromeFilter;

/**
 * Maps a level 0..100 onto the MonochromeFilter's setting.
 */
public class MonochromeAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((MonochromeFilter) this.filter).setIntensity(range(level, 0f, 1f));
    }
}
