/*
 * Maps between a value in -45..45 and a horizontal position. onDraw places the thumb from
 * progress. onTouchEvent turns a touch x back into a value, stores it and then notifies the
 * listener. Both directions use radius and halfWidth from the current size, so drawing and touch
 * agree.
 */
package com.brirotix.id.photomaker.visa.passportphoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal bar with zero at its centre and a range of -MAX..MAX degrees. A drag reports each
 * new value; setProgress moves the thumb without reporting.
 */
public class CenterPointSeekBar extends View {
    public static final double MAX = 45.0;

    public interface OnSeekValueListener {
        void applySeekValue(double value);
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public double progress;
    public OnSeekValueListener listener;

    public CenterPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(double value) {
        this.progress = Math.max(-MAX, Math.min(MAX, value));
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekValueListener listener) {
        this.listener = listener;
    }

    /** Thumb radius and the bar's usable half width, in pixels. */
    private float radius() {
        // A third of the height; the bar ends are inset by it so the thumb stays inside the view.
        return getHeight() / 3.0f;
    }

    private float halfWidth() {
        return getWidth() / 2.0f - radius();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2.0f, cy = getHeight() / 2.0f;
        // Example: width 300 and height 60 give radius 20 and half width 130, so progress 22.5
        // puts the thumb at 150 + 0.5 * 130 = 215.
        float x = cx + (float) (this.progress / MAX) * halfWidth();
        this.paint.setStrokeWidth(cy / 4.0f);
        this.paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius(), cy, getWidth() - radius(), cy, this.paint);
        this.paint.setColor(0xFF0066FF);
        canvas.drawLine(cx, cy, x, cy, this.paint);
        canvas.drawLine(cx, cy / 2.0f, cx, cy * 1.5f, this.paint);
        canvas.drawCircle(x, cy, radius(), this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout, or when the view is narrower than twice the radius, the touch is declined
        // instead of dividing by a zero or negative width.
        if (halfWidth() <= 0) {
            return false;
        }
        // Inverse of the draw mapping, clamped: with the sizes above, x 280 gives 130 / 130 * 45 =
        // 45, and any x further right also gives 45.
        double value = Math.max(-MAX, Math.min(MAX, (event.getX() - getWidth() / 2.0f) / halfWidth() * MAX));
        if (value != this.progress) {
            setProgress(value);
            if (this.listener != null) {
                this.listener.applySeekValue(value);
            }
        }
        return true;
    }
}
