// Stand-in for the colour picker library's flower wheel renderer.
package common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the wheel as rings of dots: hue by angle, saturation by ring, at the wheel's lightness
 * and alpha. The dots grow towards the rim, like petals.
 */
public class WheelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void draw(Canvas canvas, ColorWheelView wheel, float centerX, float centerY, float radius) {
        int rings = Math.max(2, wheel.density);
        float[] hsv = {0f, 0f, wheel.lightness};
        for (int ring = 0; ring < rings; ring++) {
            float saturation = ring / (float) (rings - 1);
            float distance = radius * saturation;
            float dot = radius / rings * (0.3f + 0.4f * saturation);
            int count = Math.max(1, Math.round((float) (2 * Math.PI * distance) / (radius / rings)));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                hsv[0] = (float) Math.toDegrees(angle);
                hsv[1] = saturation;
                this.paint.setColor(Color.HSVToColor(wheel.alpha, hsv));
                canvas.drawCircle(centerX + distance * (float) Math.cos(angle), centerY - distance * (float) Math.sin(angle), dot, this.paint);
            }
        }
    }
}
