// Stand-in for the GPU image library's gamma filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's gamma filter.
 */
public class GammaFilter extends ImageFilter {
}
