// Stand-in for the colour picker library's slider base: a horizontal bar with a handle.
package sliders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import common.ColorWheelView;

/**
 * Draws a gradient from colorAt(0) to colorAt(1) with a handle at the value; dragging moves the
 * value and hands it to the linked wheel.
 */
public abstract class ColorBar extends View {
    public ColorWheelView wheel;
    public int color = Color.WHITE;
    public float value = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorBar(Context context) {
        super(context);
    }

    /** Sets the base colour and moves the handle to its value. */
    public void setColor(int color) {
        this.color = color;
        this.value = valueOf(color);
        invalidate();
    }

    protected abstract float valueOf(int color);

    protected abstract int colorAt(float value);

    protected abstract void onValueChanged(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int steps = Math.max(1, width / 4);
        for (int i = 0; i < steps; i++) {
            this.paint.setColor(colorAt(i / (float) steps));
            canvas.drawRect(width * i / (float) steps, height / 4f, width * (i + 1) / (float) steps, height * 3 / 4f, this.paint);
        }
        this.paint.setColor(Color.DKGRAY);
        canvas.drawCircle(this.value * width, height / 2f, height / 3f, this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() <= 0) {
            return false;
        }
        this.value = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        onValueChanged(this.value);
        invalidate();
        return true;
    }
}
