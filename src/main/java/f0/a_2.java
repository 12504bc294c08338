package f0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission request.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
