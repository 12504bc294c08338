// Stand-in for the Facebook SDK's fetched app settings: nothing enabled.
package com.facebook.internal;

/** Fetched app settings; nothing enabled. */
public class FetchedAppSettings {
    public boolean h;
}
