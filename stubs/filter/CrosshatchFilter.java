// Stand-in for the GPU image library's crosshatch filter: a type with its setting; the app never draws it.
package filter;

/**
 * Crosshatch filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class CrosshatchFilter extends ImageFilter {
    public float crossHatchSpacing;
    public float lineWidth;

    public void setCrossHatchSpacing(float crossHatchSpacing) {
        this.crossHatchSpacing = crossHatchSpacing;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
