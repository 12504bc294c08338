// Stand-in for the GPU image sample's adjuster for the ContrastFilter.
package filtertools;

import filter.ContrastFilter;

/**
 * Maps a level 0..100 onto the ContrastFilter's setting.
 */
public class ContrastAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((ContrastFilter) this.filter).setContrast(range(level, 0f, 2f));
    }
}
