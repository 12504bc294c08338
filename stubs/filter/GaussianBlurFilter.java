// Stand-in for the GPU image library's Gaussian blur filter: a type with its setting; the app never draws it.
package filter;

/**
 * Gaussian blur filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class GaussianBlurFilter extends ImageFilter {
    public float blurSize;

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }
}
