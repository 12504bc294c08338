// Stand-in for the GPU image library's threshold edge filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's threshold
 * filter.
 */
public class ThresholdEdgeFilter extends ImageFilter {
}
