// Stand-in for RxAndroid's HandlerScheduler: runs tasks through a looper's handler.
package mainthread;

import android.os.Handler;

import disposables.DisposableSet;

/**
 * Scheduler that posts to one handler; a worker tracks the tasks it posted.
 */
public final class LooperScheduler {
    public final Handler handler;

    public LooperScheduler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Posts through the handler and keeps its pending tasks in subscriptions.
     */
    public static final class HandlerWorker {
        public final Handler handler;
        public final DisposableSet subscriptions = new DisposableSet();

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }
    }
}
