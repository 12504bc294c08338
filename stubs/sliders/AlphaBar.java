// Stand-in for the colour picker library's alpha slider.
package sliders;

import android.content.Context;
import android.graphics.Color;

/**
 * The opacity of the wheel's colour, clear at the left, opaque at the right.
 */
public class AlphaBar extends ColorBar {

    public AlphaBar(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected int colorAt(float value) {
        return (Math.round(value * 255) << 24) | (this.color & 0xFFFFFF);
    }

    @Override
    protected void onValueChanged(float value) {
        if (this.wheel != null) {
            this.wheel.setAlphaValue(Math.round(value * 255));
        }
    }
}
