// Stand-in for the GPU image sample's adjuster for the GammaFilter.
package filtertools;

import filter.GammaFilter;

/**
 * Maps a level 0..100 onto the GammaFilter's setting.
 */
public class GammaAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((GammaFilter) this.filter).setGamma(range(level, 0f, 3f));
    }
}
