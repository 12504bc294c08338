package android.support.v4.media;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * StringBuilder and text colour helpers.
 */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder k(String s) {
        return new StringBuilder(s);
    }

    public static void p(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
