// Stand-in for the GPU image library's sharpen filter, computed on the CPU.
package filter;

/**
 * c' = (1 + 4s) * c - s * (left + right + up + down), neighbours one pixel away, edges repeated;
 * 0 leaves the picture unchanged and a negative sharpness softens it.
 */
public class SharpenFilter extends ImageFilter {
    public float sharpness;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        int[] source = pixels.clone();
        float s = this.sharpness;
        float[] c = new float[3];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = source[y * width + x];
                int left = source[y * width + Math.max(x - 1, 0)];
                int right = source[y * width + Math.min(x + 1, width - 1)];
                int up = source[Math.max(y - 1, 0) * width + x];
                int down = source[Math.min(y + 1, height - 1) * width + x];
                for (int i = 0; i < 3; i++) {
                    int shift = 16 - 8 * i;
                    float around = channel(left, shift) + channel(right, shift) + channel(up, shift) + channel(down, shift);
                    c[i] = (1f + 4f * s) * channel(p, shift) - s * around;
                }
                pixels[y * width + x] = pack(p, c[0], c[1], c[2]);
            }
        }
    }

    private static float channel(int p, int shift) {
        return ((p >> shift) & 255) / 255f;
    }
}
