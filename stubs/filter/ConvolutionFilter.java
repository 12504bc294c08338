// Stand-in for the GPU image library's 3x3 convolution filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's convolution
 * filter.
 */
public class ConvolutionFilter extends ImageFilter {
}
