// Stand-in for the GPU image sample's adjuster for the BrightnessFilter.
package filtertools;

import filter.BrightnessFilter;

/**
 * Maps a level 0..100 onto the BrightnessFilter's setting.
 */
public class BrightnessAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((BrightnessFilter) this.filter).setBrightness(range(level, -1f, 1f));
    }
}
