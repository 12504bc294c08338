// Stand-in for the Facebook SDK's app-event flusher: holds the flush state, sends nothing.
package com.facebook.appevents;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/** App-event flush state; a flush does nothing. */
public class AppEventQueue {
    public static int numLogEventsToTryToFlushAfter;
    public static AppEventCollection appEventCollection;
    public static ScheduledExecutorService singleThreadExecutor;
    public static ScheduledFuture scheduledFuture;
    public static Runnable flushRunnable;

    /**
     * Does nothing; the SDK sends queued events.
     */
    public static void flushAndWait(FlushReason reason) {
    }
}
