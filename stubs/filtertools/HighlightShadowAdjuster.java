// Stand-in for the GPU image sample's adjuster for the HighlightShadowFilter.
package filtertools;

/**
 * The HighlightShadowFilter has no setting, so the level changes nothing.
 */
public class HighlightShadowAdjuster extends FilterAdjuster {
    /**
     * Ignores the level, unlike the sample's adjuster, which sets the filter from it.
     */
    @Override
    public void adjust(int level) {
    }
}
