// Stand-in for the GPU image sample's adjuster for the HueFilter.
package filtertools;

import filter.HueFilter;

/**
 * Maps a level 0..100 onto the HueFilter's setting.
 */
public class HueAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((HueFilter) this.filter).setHue(range(level, 0f, 360f));
    }
}
