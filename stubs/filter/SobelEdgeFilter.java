// Stand-in for the GPU image library's Sobel edge filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's Sobel filter.
 */
public class SobelEdgeFilter extends ImageFilter {
}
