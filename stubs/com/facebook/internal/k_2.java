// Stand-in for the Facebook SDK's internal task: does nothing.
package com.facebook.internal;

/** Internal task; does nothing. */
public class k_2 {
    public static void f(k_2 task) {
    }
}
