// Stand-in for the GPU image sample's adjuster for the TextureSamplingFilter.
package filtertools;

import filter.TextureSamplingFilter;

/**
 * Maps a level 0..100 onto the TextureSamplingFilter's setting.
 */
public class TextureSamplingAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((TextureSamplingFilter) this.filter).setLineSize(range(level, 0f, 5f));
    }
}
