// Stand-in for the GPU image sample's adjuster for the PosterizeFilter.
package filtertools;

import filter.PosterizeFilter;

/**
 * Maps a level 0..100 onto the PosterizeFilter's setting.
 */
public class PosterizeAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((PosterizeFilter) this.filter).setColorLevels(range(level, 1, 50));
    }
}
