// Stand-in for the GPU image sample's adjuster for the SaturationFilter.
package filtertools;

import filter.SaturationFilter;

/**
 * Maps a level 0..100 onto the SaturationFilter's setting.
 */
public class SaturationAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((SaturationFilter) this.filter).setSaturation(range(level, 0f, 2f));
    }
}
