// Stand-in for the GPU image sample's adjuster for the PixelationFilter.
package filtertools;

/**
 * The PixelationFilter has no setting, so the level changes nothing.
 */
public class PixelationAdjuster extends FilterAdjuster {
    /**
     * Ignores the level, unlike the sample's adjuster, which sets the filter from it.
     */
    @Override
    public void adjust(int level) {
    }
}
