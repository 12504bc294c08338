// Stand-in for RxAndroid's main-thread scheduler holder.
package mainthread;

import android.os.Handler;
import android.os.Looper;

/**
 * One scheduler on the main looper.
 */
public final class MainThread {
    public static LooperScheduler scheduler;

    public static synchronized LooperScheduler scheduler() {
        if (scheduler == null) {
            scheduler = new LooperScheduler(new Handler(Looper.getMainLooper()));
        }
        return scheduler;
    }
}
