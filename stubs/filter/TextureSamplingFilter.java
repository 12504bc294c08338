// Stand-in for the GPU image library's texture sampling filter: a type with its setting; the app never draws it.
package filter;

/**
 * Texture sampling filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class TextureSamplingFilter extends ImageFilter {
    public float lineSize;

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }
}
