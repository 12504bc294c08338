// Stand-in for the GPU image library's glass sphere filter: a type with its setting; the app never draws it.
package filter;

/**
 * Glass sphere filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class GlassSphereFilter extends ImageFilter {
    public float radius;

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
