// Stand-in for the GPU image sample's adjuster for the TextureSamplingFilter.
package filtertools;

/**
 * The TextureSamplingFilter has no setting, so the level changes nothing.
 */
public class TextureSamplingAdjuster extends FilterAdjuster {
    /**
     * Ignores the level, unlike the sample's adjuster, which sets the filter from it.
     */
    @Override
    public void adjust(int level) {
    }
}
