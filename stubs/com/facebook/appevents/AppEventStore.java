// Stand-in for the Facebook SDK's event persistence: stores nothing.
package com.facebook.appevents;

/** Event persistence; stores nothing. */
public class AppEventStore {
    /**
     * Nothing is saved, unlike the SDK.
     */
    public static void persistEvents(AccessTokenAppIdPair key, SessionEventsState events) {
    }
}
