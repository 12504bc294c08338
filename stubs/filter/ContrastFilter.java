// Stand-in for the GPU image library's contrast filter, computed on the CPU.
package filter;

/**
 * c' = (c - 0.5) * contrast + 0.5; 1 leaves the picture unchanged.
 */
public class ContrastFilter extends ImageFilter {
    /**
     * Starts at 1, unlike the library's contrast filter, whose plain constructor starts it at 1.2.
     */
    public float contrast = 1f;

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected void filterPixel(float[] rgb) {
        for (int i = 0; i < 3; i++) {
            rgb[i] = (rgb[i] - 0.5f) * this.contrast + 0.5f;
        }
    }
}
