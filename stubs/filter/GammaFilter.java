// Stand-in for the GPU image library's gamma filter: a type with its setting; the app never draws it.
package filter;

/**
 * Gamma filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class GammaFilter extends ImageFilter {
    public float gamma;

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }
}
