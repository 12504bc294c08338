// Stand-in for the GPU image sample's adjuster for the ThresholdEdgeFilter.
package filtertools;

/**
 * The ThresholdEdgeFilter has no setting, so the level changes nothing.
 */
public class ThresholdAdjuster extends FilterAdjuster {
    /**
     * Ignores the level, unlike the sample's adjuster, which sets the filter from it.
     */
    @Override
    public void adjust(int level) {
    }
}
