package androidx.activity;

import android.content.Context;
import android.graphics.Bitmap;

import analytics.AnalyticsTracker;

/**
 * Carries photos between screens: X is the picked or cropped photo, Y the photo for edit phase 2.
 */
public final class o_2 {
    public static Bitmap X;
    public static Bitmap Y;

    private o_2() {
    }

    public static void J(Context context, String name) {
        AnalyticsTracker.logEvent(context, name);
    }
}
