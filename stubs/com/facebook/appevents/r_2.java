// Stand-in for the Facebook SDK's per-key event store: keeps nothing.
package com.facebook.appevents;

/** Events held for one key; adding keeps nothing. */
public class r_2 {
    public void a(d_2 event) {
    }
}
