// Stand-in for the GPU image library's bulge distortion filter: a bare type; the app never draws it.
package filter;

/**
 * Applying it changes no pixel, since it inherits the identity, unlike the library's bulge filter.
 */
public class BulgeDistortionFilter extends ImageFilter {
}
