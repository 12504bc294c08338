// Stand-in for the GPU image sample's adjuster for the ThresholdEdgeFilter.
package filtertools;

import filter.ThresholdEdgeFilter;

/**
 * Maps a level 0..100 onto the ThresholdEdgeFilter's setting.
 */
public class ThresholdAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ThresholdEdgeFilter target = (ThresholdEdgeFilter) this.filter;
        target.setLineSize(range(level, 0f, 5f));
        target.setThreshold(0.9f);
    }
}
