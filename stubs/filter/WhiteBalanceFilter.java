// Stand-in for the GPU image library's white balance filter, computed on the CPU.
package filter;

/**
 * Blends each channel towards a warm overlay by a strength taken from the temperature; 5000 leaves
 * the picture unchanged, lower values cool it, higher ones warm it.
 */
public class WhiteBalanceFilter extends ImageFilter {
    private static final float[] WARM = {0.93f, 0.54f, 0f};
    public float temperature = 5000f;
    public float tint;

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTint(float tint) {
        this.tint = tint;
    }

    @Override
    protected void filterPixel(float[] rgb) {
        float t = this.temperature < 5000f ? 0.0004f * (this.temperature - 5000f) : 0.00006f * (this.temperature - 5000f);
        for (int i = 0; i < 3; i++) {
            float c = rgb[i];
            float p = c < 0.5f ? 2f * c * WARM[i] : 1f - 2f * (1f - c) * (1f - WARM[i]);
            rgb[i] = c + (p - c) * t;
        }
    }
}
