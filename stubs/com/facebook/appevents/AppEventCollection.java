// Stand-in for the Facebook SDK's app-event collection: holds no events.
package com.facebook.appevents;

/** App-event collection that holds no events. */
public class AppEventCollection {
    public SessionEventsState getEvents(AccessTokenAppIdPair key) {
        return null;
    }

    public int getEventCount() {
        // Always 0, unlike the SDK's count.
        return 0;
    }
}
