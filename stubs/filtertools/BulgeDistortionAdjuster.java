// Stand-in for the GPU image sample's adjuster for the BulgeDistortionFilter.
package filtertools;

import filter.BulgeDistortionFilter;

/**
 * Maps a level 0..100 onto the BulgeDistortionFilter's setting.
 */
public class BulgeDistortionAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        BulgeDistortionFilter target = (BulgeDistortionFilter) this.filter;
        target.setRadius(range(level, 0f, 1f));
        target.setScale(range(level, -1f, 1f));
    }
}
