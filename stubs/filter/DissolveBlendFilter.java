// Stand-in for the GPU image library's dissolve blend filter: a type with its setting; the app never draws it.
package filter;

/**
 * Dissolve blend filter. Only its setting is kept; the CPU replacement leaves the picture unchanged.
 */
public class DissolveBlendFilter extends ImageFilter {
    public float mix;

    public void setMix(float mix) {
        this.mix = mix;
    }
}
