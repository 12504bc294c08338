/*
 * Passive overlay that the eraser sets up by assigning mode, centre, radius, offset and path
 * before it calls invalidate. onDraw reads those fields and draws in red, with line widths scaled
 * by screen density.
 */
package com.brirotix.id.photomaker.visa.ui.backgroundremove.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Brush preview laid over the eraser's image: a circle of radius offset above the finger and a dot
 * at the finger (modes 1, 2, 7, with the extract path in mode 7), or in mode 4 a target where a
 * release seeds the fill.
 */
public class BrushView extends View {
    public Path path = new Path();
    public float offset;
    public float centerX, centerY, radius;
    public int mode = 1;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(2.0f * density);
        this.paint.setColor(Color.RED);
        if (this.mode == 4) {
            // The mode 4 target sits 66 dp above the finger, truncated to whole pixels: at density
            // 2.5 it is 165 px above centerY.
            float y = this.centerY - (int) (density * 66);
            canvas.drawCircle(this.centerX, y, 10.0f * density, this.paint);
            canvas.drawLine(this.centerX - 16.0f * density, y, this.centerX + 16.0f * density, y, this.paint);
            canvas.drawLine(this.centerX, y - 16.0f * density, this.centerX, y + 16.0f * density, this.paint);
            return;
        }
        // Only mode 7 draws the path; the circle and dot below are drawn in every mode except 4.
        if (this.mode == 7) {
            canvas.drawPath(this.path, this.paint);
        }
        canvas.drawCircle(this.centerX, this.centerY - this.offset, this.radius, this.paint);
        // The style switches to fill after the outline so the finger dot is solid; each draw
        // starts again in stroke style.
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(this.centerX, this.centerY, 4.0f * density, this.paint);
    }
}
