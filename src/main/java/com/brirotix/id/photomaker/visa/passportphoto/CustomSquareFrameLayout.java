package com.brirotix.id.photomaker.visa.passportphoto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomSquareFrameLayout extends FrameLayout {

    public CustomSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure the frame layout and its children against the width in both directions
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        // Set the measured dimensions to make it a square
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes the width as the height too, so the superclass sees a square size whatever height
        // was assigned.
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
