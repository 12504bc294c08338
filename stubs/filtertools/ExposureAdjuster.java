// Stand-in for the GPU image sample's adjuster for the ExposureFilter.
package filtertools;

import filter.ExposureFilter;

/**
 * Maps a level 0..100 onto the ExposureFilter's setting.
 */
public class ExposureAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((ExposureFilter) this.filter).setExposure(range(level, -10f, 10f));
    }
}
