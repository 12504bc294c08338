// Stand-in for the Facebook SDK's flush behaviour enum.
package com.facebook.appevents;

/** When events are flushed. */
public enum FlushBehavior {
    /**
     * The SDK also has AUTO.
     */
    EXPLICIT_ONLY
}
