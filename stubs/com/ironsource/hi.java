// Stand-in for IronSource's init listener: reports nothing.
package com.ironsource;

/** Init listener; reports nothing. */
public class hi {
    public static void n(hi listener, ii result) {
    }
}
