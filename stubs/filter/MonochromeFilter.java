// Stand-in for the GPU image library's monochrome filter: a type with its setting; the app never draws it.
package filter;

/**
 * Monochrome filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class MonochromeFilter extends ImageFilter {
    public float intensity;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
