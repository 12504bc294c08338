// Stand-in for the GPU image sample's adjuster for the CrosshatchFilter.
package filtertools;

import filter.CrosshatchFilter;

/**
 * Maps a level 0..100 onto the CrosshatchFilter's setting.
 */
public class CrosshatchAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        CrosshatchFilter target = (CrosshatchFilter) this.filter;
        target.setCrossHatchSpacing(range(level, 0f, 0.06f));
        target.setLineWidth(range(level, 0f, 0.006f));
    }
}
