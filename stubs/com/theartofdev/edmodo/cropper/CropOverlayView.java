// Replacement for Android Image Cropper's CropOverlayView: the crop window, its guide and its handles.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the crop window over the fitted bitmap, dims the rest, draws a face guide of
 * {@link #guidePercentage} percent of the window and the caption {@link #caption}. Dragging inside
 * moves the window, dragging a corner resizes it, keeping the aspect ratio while it is fixed.
 */
public class CropOverlayView extends View {
    public int guidePercentage;
    public String caption = "";
    boolean fixed;
    final RectF window = new RectF();
    private int aspectX = 1, aspectY = 1, bitmapWidth, bitmapHeight;
    private int corner = -1;
    private float lastX, lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context) {
        super(context);
    }

    public void setAspectRatioX(int aspectX) {
        // Stores any value, even 0 or less; Android Image Cropper's overlay throws
        // IllegalArgumentException for those.
        this.aspectX = aspectX;
    }

    public void setAspectRatioY(int aspectY) {
        this.aspectY = aspectY;
    }

    void setBitmapSize(int width, int height) {
        this.bitmapWidth = width;
        this.bitmapHeight = height;
        resetWindow();
    }

    /** The largest centred window of the ratio (the whole bitmap when free). */
    void resetWindow() {
        float w = this.bitmapWidth, h = this.bitmapHeight;
        if (this.fixed && this.aspectX > 0 && this.aspectY > 0) {
            w = Math.min(w, h * this.aspectX / this.aspectY);
            h = w * this.aspectY / this.aspectX;
        }
        this.window.set((this.bitmapWidth - w) / 2, (this.bitmapHeight - h) / 2, (this.bitmapWidth + w) / 2, (this.bitmapHeight + h) / 2);
        invalidate();
    }

    private float scale() {
        return this.bitmapWidth == 0 ? 1 : Math.min((float) getWidth() / this.bitmapWidth, (float) getHeight() / this.bitmapHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bitmapWidth == 0) {
            return;
        }
        float s = scale();
        float dx = (getWidth() - this.bitmapWidth * s) / 2, dy = (getHeight() - this.bitmapHeight * s) / 2;
        RectF r = new RectF(dx + this.window.left * s, dy + this.window.top * s, dx + this.window.right * s, dy + this.window.bottom * s);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), r.top, this.paint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), this.paint);
        canvas.drawRect(0, r.top, r.left, r.bottom, this.paint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(3);
        this.paint.setColor(Color.WHITE);
        canvas.drawRect(r, this.paint);
        // The oval face guide and the caption are not in Android Image Cropper, whose overlay
        // draws rule-of-thirds guidelines.
        if (this.guidePercentage > 0) {
            float gw = r.width() * this.guidePercentage / 200f, gh = r.height() * this.guidePercentage / 200f;
            canvas.drawOval(r.centerX() - gw * 0.75f, r.centerY() - gh, r.centerX() + gw * 0.75f, r.centerY() + gh, this.paint);
        }
        if (this.caption != null && !this.caption.isEmpty()) {
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setTextSize(36);
            canvas.drawText(this.caption, r.left + 12, r.top + 48, this.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.bitmapWidth == 0) {
            return false;
        }
        float s = scale();
        float x = (event.getX() - (getWidth() - this.bitmapWidth * s) / 2) / s;
        float y = (event.getY() - (getHeight() - this.bitmapHeight * s) / 2) / s;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float slop = 48 / s;
            float[] cx = {this.window.left, this.window.right, this.window.left, this.window.right};
            float[] cy = {this.window.top, this.window.top, this.window.bottom, this.window.bottom};
            this.corner = -1;
            // Only the four corners and the interior can be grabbed here; the library's overlay
            // also resizes from an edge.
            for (int i = 0; i < 4; i++) {
                if (Math.abs(x - cx[i]) < slop && Math.abs(y - cy[i]) < slop) {
                    this.corner = i;
                }
            }
            if (this.corner < 0 && !this.window.contains(x, y)) {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (this.corner < 0) {
                float ox = Math.max(-this.window.left, Math.min(x - this.lastX, this.bitmapWidth - this.window.right));
                float oy = Math.max(-this.window.top, Math.min(y - this.lastY, this.bitmapHeight - this.window.bottom));
                this.window.offset(ox, oy);
            } else {
                resizeTo(Math.max(0, Math.min(x, this.bitmapWidth)), Math.max(0, Math.min(y, this.bitmapHeight)));
            }
            invalidate();
        }
        this.lastX = x;
        this.lastY = y;
        return true;
    }

    // Moves the grabbed corner to (x, y) with the opposite corner fixed.
    private void resizeTo(float x, float y) {
        boolean left = this.corner % 2 == 0, top = this.corner < 2;
        float ax = left ? this.window.right : this.window.left, ay = top ? this.window.bottom : this.window.top;
        float w = Math.max(16, Math.abs(x - ax)), h = Math.max(16, Math.abs(y - ay));
        if (this.fixed) {
            float maxW = left ? ax : this.bitmapWidth - ax, maxH = top ? ay : this.bitmapHeight - ay;
            w = Math.min(Math.min(w, maxW), maxH * this.aspectX / this.aspectY);
            h = w * this.aspectY / this.aspectX;
        }
        this.window.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }
}
