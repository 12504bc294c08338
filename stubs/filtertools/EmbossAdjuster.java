// Stand-in for the GPU image sample's adjuster for the EmbossFilter.
package filtertools;

import filter.EmbossFilter;

/**
 * Maps a level 0..100 onto the EmbossFilter's setting.
 */
public class EmbossAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((EmbossFilter) this.filter).setIntensity(range(level, 0f, 4f));
    }
}
