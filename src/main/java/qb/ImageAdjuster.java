/*
 * Redraws a rotated copy of sourceBitmap onto a shared canvas. Both fields must be set before
 * adjust is called, and instance is a static slot for one shared object.
 */
package qb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;

/**
 * Turns sourceBitmap about its centre and draws it into canvas, which has the same size.
 */
public final class ImageAdjuster {
    public static ImageAdjuster instance;

    public Canvas canvas;
    public Bitmap sourceBitmap;

    public final void adjust(float degrees) {
        // Clearing first means each call starts from a transparent canvas, so earlier angles leave
        // nothing behind. For a 200x100 source, the pivot is (100, 50).
        this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        this.canvas.save();
        this.canvas.rotate(degrees, this.sourceBitmap.getWidth() / 2.0f, this.sourceBitmap.getHeight() / 2.0f);
        this.canvas.drawBitmap(this.sourceBitmap, 0.0f, 0.0f, new Paint(Paint.FILTER_BITMAP_FLAG));
        this.canvas.restore();
    }
}
