// Stand-in for the GPU image sample's adjuster for the GaussianBlurFilter.
package filtertools;

import filter.GaussianBlurFilter;

/**
 * Maps a level 0..100 onto the GaussianBlurFilter's setting.
 */
public class GaussianBlurAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((GaussianBlurFilter) this.filter).setBlurSize(range(level, 0f, 1f));
    }
}
