// Stand-in for the GPU image sample's adjuster for the HighlightShadowFilter.
package filtertools;

import filter.HighlightShadowFilter;

/**
 * Maps a level 0..100 onto the HighlightShadowFilter's setting.
 */
public class HighlightShadowAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        HighlightShadowFilter target = (HighlightShadowFilter) this.filter;
        target.setShadows(range(level, 0f, 1f));
        target.setHighlights(range(level, 0f, 1f));
    }
}
