// Stand-in for the GPU image library's highlight and shadow filter: a type with its setting; the app never draws it.
package filter;

/**
 * Highlight and shadow filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class HighlightShadowFilter extends ImageFilter {
    public float shadows;
    public float highlights;

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }
}
