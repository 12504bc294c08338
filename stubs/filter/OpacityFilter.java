// Stand-in for the GPU image library's opacity filter: a type with its setting; the app never draws it.
package filter;

/**
 * Opacity filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class OpacityFilter extends ImageFilter {
    public float opacity;

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
