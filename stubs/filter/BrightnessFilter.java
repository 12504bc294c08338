// Stand-in for the GPU image library's brightness filter, computed on the CPU.
package filter;

/**
 * c' = c + brightness; 0 leaves the picture unchanged.
 */
public class BrightnessFilter extends ImageFilter {
    public float brightness;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected void filterPixel(float[] rgb) {
        for (int i = 0; i < 3; i++) {
            rgb[i] += this.brightness;
        }
    }
}
