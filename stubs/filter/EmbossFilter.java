// Stand-in for the GPU image library's emboss filter: a type with its setting; the app never draws it.
package filter;

/**
 * Emboss filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class EmbossFilter extends ImageFilter {
    public float intensity;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
