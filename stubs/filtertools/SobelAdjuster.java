// Stand-in for the GPU image sample's adjuster for the SobelEdgeFilter.
package filtertools;

import filter.SobelEdgeFilter;

/**
 * Maps a level 0..100 onto the SobelEdgeFilter's setting.
 */
public class SobelAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((SobelEdgeFilter) this.filter).setLineSize(range(level, 0f, 5f));
    }
}
