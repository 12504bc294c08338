// Stand-in for the GPU image library's sepia tone filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's sepia filter.
 */
public class SepiaToneFilter extends ImageFilter {
}
