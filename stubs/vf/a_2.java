// Stand-in for RxAndroid's AndroidSchedulers: hands out the main-thread scheduler.
package vf;

import mainthread.LooperScheduler;
import mainthread.MainThread;

/**
 * Main-thread scheduler access.
 */
public final class a_2 {
    public static LooperScheduler a() {
        return MainThread.scheduler();
    }
}
