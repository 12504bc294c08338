// Stand-in for the GPU image library's Gaussian blur filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's blur filter.
 */
public class GaussianBlurFilter extends ImageFilter {
}
