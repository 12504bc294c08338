// Stand-in for the GPU image sample's adjuster for the WhiteBalanceFilter.
package filtertools;

import filter.WhiteBalanceFilter;

/**
 * Maps a level 0..100 onto the WhiteBalanceFilter's setting.
 */
public class WhiteBalanceAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((WhiteBalanceFilter) this.filter).setTemperature(range(level, 2000f, 8000f));
    }
}
