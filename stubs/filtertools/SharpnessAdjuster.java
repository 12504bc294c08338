// Stand-in for the GPU image sample's adjuster for the SharpenFilter.
package filtertools;

import filter.SharpenFilter;

/**
 * Maps a level 0..100 onto the SharpenFilter's setting.
 */
public class SharpnessAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((SharpenFilter) this.filter).setSharpness(range(level, -4f, 4f));
    }
}
