// Stand-in for the GPU image sample's adjuster for the HazeFilter.
package filtertools;

import filter.HazeFilter;

/**
 * Maps a level 0..100 onto the HazeFilter's setting.
 */
public class HazeAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        HazeFilter target = (HazeFilter) this.filter;
        target.setDistance(range(level, -0.3f, 0.3f));
        target.setSlope(range(level, -0.3f, 0.3f));
    }
}
