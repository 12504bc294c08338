// Stand-in for the GPU image library's bulge distortion filter: a type with its setting; the app never draws it.
package filter;

/**
 * Bulge distortion filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class BulgeDistortionFilter extends ImageFilter {
    public float radius;
    public float scale;

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
