// Stand-in for the GPU image sample's adjuster for the ConvolutionFilter.
package filtertools;

/**
 * The ConvolutionFilter has no setting, so the level changes nothing.
 */
public class ConvolutionAdjuster extends FilterAdjuster {
    @Override
    public void adjust(int level) {
    }
}
