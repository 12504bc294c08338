// Stand-in for the GPU image library's posterize filter: a type with its setting; the app never draws it.
package filter;

/**
 * Posterize filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class PosterizeFilter extends ImageFilter {
    public int colorLevels;

    public void setColorLevels(int colorLevels) {
        this.colorLevels = colorLevels;
    }
}
