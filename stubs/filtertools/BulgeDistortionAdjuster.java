// Stand-in for the GPU image sample's adjuster for the BulgeDistortionFilter.
package filtertools;

/**
 * The BulgeDistortionFilter has no setting, so the level changes nothing.
 */
public class BulgeDistortionAdjuster extends FilterAdjuster {
    /**
     * Ignores the level, unlike the sample's adjuster, which sets the filter from it.
     */
    @Override
    public void adjust(int level) {
    }
}
