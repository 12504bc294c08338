// Stand-in for the Facebook SDK's app-events logger: no flush behaviour is set.
package com.facebook.appevents;

/** App-events logger. */
public class AppEventsLogger {
    /** Reads the flush behaviour. */
    public static class Companion {
        public static FlushBehavior getFlushBehavior() {
            // Always null; the SDK defaults to AUTO.
            return null;
        }
    }
}
