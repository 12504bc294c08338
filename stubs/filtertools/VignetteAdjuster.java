// Stand-in for the GPU image sample's adjuster for the VignetteFilter.
package filtertools;

import filter.VignetteFilter;

/**
 * Maps a level 0..100 onto the VignetteFilter's setting.
 */
public class VignetteAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((VignetteFilter) this.filter).setVignetteStart(range(level, 0f, 1f));
    }
}
