// Stand-in for the GPU image library's dissolve blend filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's blend filter.
 */
public class DissolveBlendFilter extends ImageFilter {
}
