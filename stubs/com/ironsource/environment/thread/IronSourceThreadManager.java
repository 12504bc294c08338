// Stand-in for IronSource's thread manager: runs nothing.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

/** Thread manager; runs nothing. */
public class IronSourceThreadManager {
    public static void c(CountDownLatch latch) {
    }

    public static void b(Runnable task, CountDownLatch latch) {
    }
}
