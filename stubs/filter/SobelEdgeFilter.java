// Stand-in for the GPU image library's Sobel edge filter: a type with its setting; the app never draws it.
package filter;

/**
 * Sobel edge filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class SobelEdgeFilter extends ImageFilter {
    public float lineSize;

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }
}
