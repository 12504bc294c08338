/*
 * A static wrapper that passes the permissions and request code to ActivityCompat. The user's
 * answer arrives later in the activity's onRequestPermissionsResult, carrying the same request
 * code.
 */
package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission request.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
