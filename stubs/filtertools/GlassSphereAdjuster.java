// Stand-in for the GPU image sample's adjuster for the GlassSphereFilter.
package filtertools;

import filter.GlassSphereFilter;

/**
 * Maps a level 0..100 onto the GlassSphereFilter's setting.
 */
public class GlassSphereAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((GlassSphereFilter) this.filter).setRadius(range(level, 0f, 1f));
    }
}
