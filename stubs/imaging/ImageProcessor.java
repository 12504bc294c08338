// Stand-in for the GPU image library's image processor: applies the filter on the CPU instead of with OpenGL.
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import filter.ImageFilter;

/**
 * Applies its filter to a bitmap and returns the result as a new ARGB_8888 bitmap.
 */
public class ImageProcessor {
    public ImageFilter filter = new ImageFilter();
    public ImageRenderer renderer = new ImageRenderer();

    public ImageProcessor(Context context) {
    }

    /** The source is left untouched; alpha is kept. */
    public Bitmap applyFilter(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        this.filter.apply(pixels, width, height);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
