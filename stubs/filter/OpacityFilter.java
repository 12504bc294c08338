// Stand-in for the GPU image library's opacity filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's opacity
 * filter.
 */
public class OpacityFilter extends ImageFilter {
}
