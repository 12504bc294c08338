// Stand-in for the GPU image library's RGB filter: a type with its setting; the app never draws it.
package filter;

/**
 * RGB filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class RgbFilter extends ImageFilter {
    public float red;

    public void setRed(float red) {
        this.red = red;
    }
}
