// Stand-in for the GPU image library's vignette filter: a type with its setting; the app never draws it.
package filter;

/**
 * Vignette filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class VignetteFilter extends ImageFilter {
    public float vignetteStart;

    public void setVignetteStart(float vignetteStart) {
        this.vignetteStart = vignetteStart;
    }
}
