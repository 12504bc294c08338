// Replacement for Android Image Cropper's CropImageView: shows a bitmap under a movable crop window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted to the view with the crop window of its overlay {@link #cropOverlayView} on
 * top. The window lives in bitmap pixels, so a crop can be read before layout.
 */
public class CropImageView extends FrameLayout {
    public final CropOverlayView cropOverlayView;
    private final ImageView image;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.image = new ImageView(context);
        this.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.cropOverlayView = new CropOverlayView(context);
        addView(this.image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.cropOverlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the bitmap (null clears it) and resets the crop window over it. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image.setImageBitmap(bitmap);
        this.cropOverlayView.setBitmapSize(bitmap == null ? 0 : bitmap.getWidth(), bitmap == null ? 0 : bitmap.getHeight());
    }

    /** A new bitmap of the pixels under the crop window, or null without a bitmap. */
    public Bitmap getCroppedImage() {
        if (this.bitmap == null) {
            return null;
        }
        Rect r = new Rect();
        this.cropOverlayView.window.round(r);
        if (!r.intersect(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight())) {
            return null;
        }
        return Bitmap.createBitmap(this.bitmap, r.left, r.top, r.width(), r.height());
    }

    /** false frees the window from its aspect ratio; either way the window is reset. */
    public void setFixedAspectRatio(boolean fixed) {
        this.cropOverlayView.fixed = fixed;
        this.cropOverlayView.resetWindow();
    }

    /** Fixes the window to aspectX:aspectY with a guide of the given percentage and a caption. */
    public void setAspectRatio(int aspectX, int aspectY, int percentage, String caption) {
        this.cropOverlayView.setAspectRatioX(aspectX);
        this.cropOverlayView.setAspectRatioY(aspectY);
        this.cropOverlayView.guidePercentage = percentage;
        this.cropOverlayView.caption = caption;
        setFixedAspectRatio(aspectX > 0 && aspectY > 0);
    }

    /** Fixes the window to width:height (a side of 0 or less leaves it free); type is the unit. */
    public void setCropSize(int type, int width, int height, int percentage) {
        setAspectRatio(width, height, percentage, "");
    }
}
