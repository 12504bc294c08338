// Stand-in for the GPU image sample's adjuster for the SepiaToneFilter.
package filtertools;

import filter.SepiaToneFilter;

/**
 * Maps a level 0..100 onto the SepiaToneFilter's setting.
 */
public class SepiaAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((SepiaToneFilter) this.filter).setIntensity(range(level, 0f, 2f));
    }
}
