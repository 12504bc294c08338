// Stand-in for the GPU image sample's adjuster for the SobelEdgeFilter.
package filtertools;

/**
 * The SobelEdgeFilter has no setting, so the level changes nothing.
 */
public class SobelAdjuster extends FilterAdjuster {
    /**
     * Ignores the level, unlike the sample's adjuster, which sets the filter from it.
     */
    @Override
    public void adjust(int level) {
    }
}
