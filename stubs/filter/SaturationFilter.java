// Stand-in for the GPU image library's saturation filter, computed on the CPU.
package filter;

/**
 * Mixes each channel with the pixel's luminance: c' = L + (c - L) * saturation; 1 leaves the
 * picture unchanged, 0 makes it grey.
 */
public class SaturationFilter extends ImageFilter {
    public float saturation = 1f;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected void filterPixel(float[] rgb) {
        float luminance = 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
        for (int i = 0; i < 3; i++) {
            rgb[i] = luminance + (rgb[i] - luminance) * this.saturation;
        }
    }
}
