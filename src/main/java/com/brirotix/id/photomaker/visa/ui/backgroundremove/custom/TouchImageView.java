/*
 * Shows a bitmap fitted and centred, and lets touch gestures change that mapping. fitToView works
 * out zoom and translate from the view size, the drawable size and the kept user scale.
 * onTouchEvent changes the same three fields in place. Both paths end in applyMatrix, the only
 * place the image matrix is built. setImageBitmap and onSizeChanged both call fitToView, so a new
 * bitmap or a resize recentres the image but keeps the user zoom. getCurrentZoom and getTransForm
 * expose the mapping: bitmap x = (view x - translate.x) / zoom.
 */
package com.brirotix.id.photomaker.visa.ui.backgroundremove.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Image view that draws its bitmap through the matrix [zoom 0 tx; 0 zoom ty]: fitted and centred,
 * times the user zoom in scale. Two fingers zoom and pan; one finger pans only when pan is on.
 */
public class TouchImageView extends ImageView {
    /** User zoom relative to the fitted size. */
    public float scale = 1.0f;
    /**
     * The fit scale times scale; it is recomputed on every fit and multiplied directly during a
     * pinch.
     */
    public float zoom = 1.0f;
    /**
     * Where the drawable's top-left corner lands, in view pixels; getTransForm hands out a copy,
     * not this object.
     */
    public final PointF translate = new PointF();
    public boolean pan;
    /**
     * Centroid and finger spread from the previous event; the next MOVE measures its change
     * against them.
     */
    public float lastX, lastY, lastDistance;
    /**
     * Pointer count of the previous event, or 0 after a lift, so the first MOVE after fingers
     * change only records a new baseline instead of jumping.
     */
    public int lastCount;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** Fits the bitmap into the view, centred, then applies the user zoom. */
    public void fitToView() {
        Drawable drawable = getDrawable();
        // The fit is skipped before layout or when there is no drawable; the width check also
        // keeps the division below from dividing by zero.
        if (drawable == null || getWidth() == 0 || getHeight() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        float w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        // A 1000x500 bitmap in a 500x500 view gives min(0.5, 1.0) = 0.5; with scale 2 the zoom is
        // 1.
        this.zoom = Math.min(getWidth() / w, getHeight() / h) * this.scale;
        // Continuing that example: translate = ((500 - 1000) / 2, (500 - 500) / 2) = (-250, 0).
        this.translate.set((getWidth() - w * this.zoom) / 2.0f, (getHeight() - h * this.zoom) / 2.0f);
        applyMatrix();
    }

    public void applyMatrix() {
        Matrix matrix = new Matrix();
        // Scaling comes first and translating after, so translate stays in view pixels and is not
        // itself scaled.
        matrix.setScale(this.zoom, this.zoom);
        matrix.postTranslate(this.translate.x, this.translate.y);
        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        // One drawable unit per bitmap pixel, so the matrix maps bitmap pixels to the view.
        drawable.setTargetDensity(bitmap.getDensity());
        setImageDrawable(drawable);
        // If the view has no size yet, the fit returns early and onSizeChanged does it later.
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToView();
    }

    /** View pixels per bitmap pixel. */
    public float getCurrentZoom() {
        return this.zoom;
    }

    /** The bitmap's top-left corner in view coordinates. */
    public PointF getTransForm() {
        return new PointF(this.translate.x, this.translate.y);
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        int action = event.getActionMasked();
        float x = 0.0f, y = 0.0f;
        for (int i = 0; i < count; i++) {
            x += event.getX(i) / count;
            y += event.getY(i) / count;
        }
        // The spread uses only the first two pointers, even when more are down.
        float distance = count > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0.0f;
        if (action == MotionEvent.ACTION_MOVE && count == this.lastCount && (count > 1 || this.pan)) {
            // Zooms about the fingers' midpoint and moves with it.
            float factor = count > 1 && this.lastDistance > 0.0f ? distance / this.lastDistance : 1.0f;
            this.zoom *= factor;
            this.scale *= factor;
            // Keeps the bitmap point that was under the old centroid under the new one: lastX 100,
            // translate.x 20, factor 2, x 110 gives 110 - 80 * 2 = -50.
            this.translate.set(x - (this.lastX - this.translate.x) * factor, y - (this.lastY - this.translate.y) * factor);
            applyMatrix();
        }
        this.lastX = x;
        this.lastY = y;
        this.lastDistance = distance;
        boolean lifting = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL;
        // ACTION_POINTER_UP still counts the lifting finger, so the count is zeroed to make the
        // next MOVE a new baseline.
        this.lastCount = lifting ? 0 : count;
        // Every event is consumed, so MOVE and UP events keep arriving after DOWN.
        return true;
    }
}
