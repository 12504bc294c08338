// Stand-in for the Facebook SDK's per-key event store: keeps nothing.
package com.facebook.appevents;

/** Events held for one key; adding keeps nothing. */
public class SessionEventsState {
    /**
     * Keeps nothing, unlike the SDK.
     */
    public void addEvent(AppEvent event) {
    }
}
