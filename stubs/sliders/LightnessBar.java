// Stand-in for the colour picker library's lightness slider.
package sliders;

import android.content.Context;
import android.graphics.Color;

/**
 * The lightness (HSV value) of the wheel's colour, dark at the left, full at the right.
 */
public class LightnessBar extends ColorBar {

    public LightnessBar(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected int colorAt(float value) {
        float[] hsv = new float[3];
        Color.colorToHSV(this.color, hsv);
        hsv[2] = value;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onValueChanged(float value) {
        if (this.wheel != null) {
            this.wheel.setLightness(value);
        }
    }
}
