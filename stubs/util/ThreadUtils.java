// Stand-in for Unity Ads' thread helper.
package util;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public class ThreadUtils {
    public static void runOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
