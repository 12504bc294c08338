// Stand-in for the GPU image sample's adjuster for the GlassSphereFilter.
package filtertools;

/**
 * The GlassSphereFilter has no setting, so the level changes nothing.
 */
public class GlassSphereAdjuster extends FilterAdjuster {
    /**
     * Ignores the level, unlike the sample's adjuster, which sets the filter from it.
     */
    @Override
    public void adjust(int level) {
    }
}
