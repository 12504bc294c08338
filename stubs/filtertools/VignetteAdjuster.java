// Stand-in for the GPU image sample's adjuster for the VignetteFilter.
package filtertools;

/**
 * The VignetteFilter has no setting, so the level changes nothing.
 */
public class VignetteAdjuster extends FilterAdjuster {
    /**
     * Ignores the level, unlike the sample's adjuster, which sets the filter from it.
     */
    @Override
    public void adjust(int level) {
    }
}
