/*
 * Fetches this app's recorded process exit reasons; a null package, pid 0 and limit 0 select all
 * of them.
 */
package app.gallery.listeners;

import android.app.ActivityManager;

import java.util.List;

public final class ExitReasonReader {
    public static List historicalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
