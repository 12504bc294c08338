// Stand-in for the GPU image sample's adjuster for the ConvolutionFilter.
package filtertools;

import filter.ConvolutionFilter;

/**
 * Maps a level 0..100 onto the ConvolutionFilter's setting.
 */
public class ConvolutionAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
        ((ConvolutionFilter) this.filter).setConvolutionKernel(new float[]{-1f, 0f, 1f, -2f, 0f, 2f, -1f, 0f, 1f});
    }
}
