// Stand-in for IronSource's ad-unit listener: reports nothing.
package com.ironsource;

/** Ad-unit listener; reports nothing. */
public class ar {
    public static void h(ar listener, wl[] units) {
    }
}
