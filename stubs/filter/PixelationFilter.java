// Stand-in for the GPU image library's pixelation filter: a type with its setting; the app never draws it.
package filter;

/**
 * Pixelation filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class PixelationFilter extends ImageFilter {
    public float pixel;

    public void setPixel(float pixel) {
        this.pixel = pixel;
    }
}
