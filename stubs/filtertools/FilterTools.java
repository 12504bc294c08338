// Stand-in for the GPU image sample's filter factory, building the CPU filters.
package filtertools;

import android.content.Context;

import filter.BrightnessFilter;
import filter.ContrastFilter;
import filter.ExposureFilter;
import filter.ImageFilter;
import filter.SaturationFilter;
import filter.SharpenFilter;
import filter.WhiteBalanceFilter;

/**
 * Builds a filter by type number; each starts at the setting that leaves the picture unchanged.
 */
public final class FilterTools {

    private FilterTools() {
    }

    /** 1 contrast, 3 sharpen, 11 brightness, 15 saturation, 16 exposure, 21 white balance; any other the identity. */
    public static ImageFilter createFilter(Context context, int type) {
        // Any other number gives the identity, where the sample builds a real filter for each of
        // its types and throws on an unknown one.
        switch (type) {
            case 1:
                return new ContrastFilter();
            case 3:
                return new SharpenFilter();
            case 11:
                return new BrightnessFilter();
            case 15:
                return new SaturationFilter();
            case 16:
                return new ExposureFilter();
            case 21:
                return new WhiteBalanceFilter();
            default:
                return new ImageFilter();
        }
    }
}
