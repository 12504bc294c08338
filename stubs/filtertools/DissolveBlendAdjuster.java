// Stand-in for the GPU image sample's adjuster for the DissolveBlendFilter.
package filtertools;

import filter.DissolveBlendFilter;

/**
 * Maps a level 0..100 onto the DissolveBlendFilter's setting.
 */
public class DissolveBlendAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((DissolveBlendFilter) this.filter).setMix(range(level, 0f, 1f));
    }
}
