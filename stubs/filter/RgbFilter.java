// Stand-in for the GPU image library's RGB filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's RGB filter.
 */
public class RgbFilter extends ImageFilter {
}
