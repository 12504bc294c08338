// Stand-in for the GPU image library's white balance filter, computed on the CPU.
package filter;

/**
 * Raises red and lowers blue by the temperature's distance above 5000, a tenth of the range at
 * 8000; 5000 leaves the picture unchanged, lower values cool it, higher ones warm it.
 */
public class WhiteBalanceFilter extends ImageFilter {
    public float temperature = 5000f;

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    @Override
    protected void filterPixel(float[] rgb) {
        // Shifts red and blue linearly, unlike the library's shader, which blends toward a warm
        // colour and also takes a tint.
        float shift = (this.temperature - 5000f) / 30000f;
        rgb[0] += shift;
        rgb[2] -= shift;
    }
}
