// Stand-in for the GPU image library's haze filter: a type with its setting; the app never draws it.
package filter;

/**
 * Haze filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class HazeFilter extends ImageFilter {
    public float distance;
    public float slope;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setSlope(float slope) {
        this.slope = slope;
    }
}
