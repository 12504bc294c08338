// Stand-in for the GPU image library's texture sampling filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's sampling
 * filter.
 */
public class TextureSamplingFilter extends ImageFilter {
}
