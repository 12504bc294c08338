// Stand-in for IronSource's ad-unit listener: reports nothing.
package com.ironsource;

/** Ad-unit listener; reports nothing. */
public class jr {
    public static void f(jr listener, wl unit) {
    }
}
