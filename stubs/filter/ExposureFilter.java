// Stand-in for the GPU image library's exposure filter, computed on the CPU.
package filter;

/**
 * c' = c * 2^exposure; 0 leaves the picture unchanged.
 */
public class ExposureFilter extends ImageFilter {
    /**
     * Starts at 0, unlike the library's exposure filter, whose plain constructor starts it at 1.
     */
    public float exposure;

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    @Override
    protected void filterPixel(float[] rgb) {
        float factor = (float) Math.pow(2.0, this.exposure);
        for (int i = 0; i < 3; i++) {
            rgb[i] *= factor;
        }
    }
}
