// Stand-in for the Facebook SDK's event persistence: stores nothing.
package com.facebook.appevents;

/** Event persistence; stores nothing. */
public class i_2 {
    public static void b(a_2 key, r_2 events) {
    }
}
