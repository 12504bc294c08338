// Stand-in for the GPU image library's base filter: filters run on the CPU; a plain one changes nothing.
package filter;

/**
 * A filter over unpremultiplied ARGB pixels. Subclasses change each pixel's channels (0..1); the
 * result is clamped to 8 bits and alpha is kept. A plain instance is the identity.
 */
public class ImageFilter {

    /** Filters the pixels of a width x height picture in place. */
    public void apply(int[] pixels, int width, int height) {
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgb[0] = ((p >> 16) & 255) / 255f;
            rgb[1] = ((p >> 8) & 255) / 255f;
            rgb[2] = (p & 255) / 255f;
            filterPixel(rgb);
            pixels[i] = pack(p, rgb[0], rgb[1], rgb[2]);
        }
    }

    /** Changes one pixel's red, green and blue in place; the plain filter leaves them. */
    protected void filterPixel(float[] rgb) {
    }

    /** The pixel with the alpha of p and the given channels, clamped to 0..1. */
    protected static int pack(int p, float r, float g, float b) {
        return (p & 0xFF000000) | (toByte(r) << 16) | (toByte(g) << 8) | toByte(b);
    }

    private static int toByte(float c) {
        return Math.round(Math.max(0f, Math.min(1f, c)) * 255f);
    }
}
