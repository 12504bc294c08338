// Stand-in for the Facebook SDK's app-events logger: no flush behaviour is set.
package com.facebook.appevents;

/** App-events logger. */
public class k_2 {
    /** Reads the flush behaviour. */
    public static class a_2 {
        public static j_2 b() {
            return null;
        }
    }
}
