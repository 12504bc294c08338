// Stand-in for the GPU image library's highlight and shadow filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's highlight and
 * shadow filter.
 */
public class HighlightShadowFilter extends ImageFilter {
}
