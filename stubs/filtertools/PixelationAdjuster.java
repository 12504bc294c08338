// Stand-in for the GPU image sample's adjuster for the PixelationFilter.
package filtertools;

import filter.PixelationFilter;

/**
 * Maps a level 0..100 onto the PixelationFilter's setting.
 */
public class PixelationAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((PixelationFilter) this.filter).setPixel(range(level, 1f, 100f));
    }
}
