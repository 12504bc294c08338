// Stand-in for Vungle's ad task: does nothing.
package com.vungle.ads;

/** Ad task; does nothing. */
public class a_2 {
    public static void b(a_2 task) {
    }
}
