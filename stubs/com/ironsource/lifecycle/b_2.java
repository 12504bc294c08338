// Stand-in for IronSource's lifecycle tracker: tracks nothing.
package com.ironsource.lifecycle;

/** Lifecycle tracker; tracks nothing. */
public class b_2 {
    public static void b(b_2 tracker) {
    }
}
