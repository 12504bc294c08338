// Stand-in for the GPU image library's monochrome filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's monochrome
 * filter.
 */
public class MonochromeFilter extends ImageFilter {
}
