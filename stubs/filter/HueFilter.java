// Stand-in for the GPU image library's hue filter: a type with its setting; the app never draws it.
package filter;

/**
 * Hue filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class HueFilter extends ImageFilter {
    public float hue;

    public void setHue(float hue) {
        this.hue = hue;
    }
}
