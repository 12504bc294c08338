// Stand-in for the colour picker library's colour wheel view.
package common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sliders.AlphaBar;
import sliders.LightnessBar;

/**
 * A square wheel of hue (angle) and saturation (distance from the centre). A touch picks the
 * colour under the finger; the lightness and alpha come from the linked bars.
 */
public class ColorWheelView extends View {
    public final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    public Integer[] initialColors;
    public int colorSelection;
    public int density = 10;
    public float hue;
    public float saturation;
    public float lightness = 1f;
    public int alpha = 255;
    public WheelRenderer renderer = new WheelRenderer();
    public LightnessBar lightnessSlider;
    public AlphaBar alphaSlider;
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelView(Context context) {
        super(context);
        this.markerPaint.setStyle(Paint.Style.STROKE);
        this.markerPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setRenderer(WheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    /** Places the selection on the colour; with updateBars the linked bars follow it. */
    public void setInitialColor(int color, boolean updateBars) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        this.hue = hsv[0];
        this.saturation = hsv[1];
        this.lightness = hsv[2];
        this.alpha = Color.alpha(color);
        if (updateBars) {
            updateBars();
        }
        invalidate();
    }

    public void setLightnessSlider(LightnessBar bar) {
        this.lightnessSlider = bar;
        bar.wheel = this;
        bar.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaBar bar) {
        this.alphaSlider = bar;
        bar.wheel = this;
        bar.setColor(getSelectedColor());
    }

    public int getSelectedColor() {
        return Color.HSVToColor(this.alpha, new float[]{this.hue, this.saturation, this.lightness});
    }

    /** The initial colours with the slot in use replaced by the selected colour. */
    public Integer[] getAllColors() {
        if (this.initialColors == null) {
            return new Integer[]{getSelectedColor()};
        }
        this.initialColors[this.colorSelection] = getSelectedColor();
        return this.initialColors;
    }

    /** Called by the lightness bar. */
    public void setLightness(float lightness) {
        this.lightness = lightness;
        changed();
    }

    /** Called by the alpha bar. */
    public void setAlphaValue(int alpha) {
        this.alpha = alpha;
        changed();
    }

    private void updateBars() {
        int color = getSelectedColor();
        if (this.lightnessSlider != null) {
            this.lightnessSlider.setColor(color);
        }
        if (this.alphaSlider != null) {
            this.alphaSlider.setColor(color);
        }
    }

    private void changed() {
        updateBars();
        for (OnColorChangedListener listener : this.colorChangedListeners) {
            listener.onColorChanged(getSelectedColor());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radius();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        this.renderer.draw(canvas, this, centerX, centerY, radius);
        double angle = Math.toRadians(this.hue);
        float distance = radius * this.saturation;
        this.markerPaint.setColor(this.lightness > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(centerX + distance * (float) Math.cos(angle), centerY - distance * (float) Math.sin(angle),
                radius / Math.max(2, this.density), this.markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = radius();
        if (radius <= 0) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = getHeight() / 2f - event.getY();
        // Unlike the colour picker library, which snaps a touch to the nearest drawn dot, this
        // stub takes hue and saturation straight from the touch point, so the selection can fall
        // between dots. For example, a touch radius/2 to the right of the centre gives atan2(0,
        // positive) = 0, so hue 0 and saturation 0.5. A touch past the rim is clamped to
        // saturation 1.
        float degrees = (float) Math.toDegrees(Math.atan2(dy, dx));
        this.hue = degrees < 0 ? degrees + 360f : degrees;
        this.saturation = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        changed();
        return true;
    }
}
