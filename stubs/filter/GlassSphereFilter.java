// Stand-in for the GPU image library's glass sphere filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's glass sphere
 * filter.
 */
public class GlassSphereFilter extends ImageFilter {
}
