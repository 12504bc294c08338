// Stand-in for the GPU image library's 3x3 convolution filter: a type with its setting; the app never draws it.
package filter;

/**
 * 3x3 convolution filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class ConvolutionFilter extends ImageFilter {
    public float[] kernel;

    public void setConvolutionKernel(float[] kernel) {
        this.kernel = kernel;
    }
}
