package com.brirotix.id.photomaker.visa.passportphoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Extends the platform ImageView, not the AppCompat one, so the lint check asking for AppCompat is
 * silenced here.
 */
@SuppressLint("AppCompatCustomView")
public class CustomSquareImageView extends ImageView {

    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure the image view
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Set the measured dimensions to make it a square
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }
}
