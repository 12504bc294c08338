// Stand-in for the Facebook SDK's app-event flusher: holds the flush state, sends nothing.
package com.facebook.appevents;

import events.EventCollection;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/** App-event flush state; a flush does nothing. */
public class h_2 {
    public static String a;
    public static int b;
    public static EventCollection c;
    public static ScheduledExecutorService d;
    public static ScheduledFuture e_3;
    public static Runnable f;

    public static void d(n_2 reason) {
    }
}
