// Stand-in for AppLovin's network task: sends nothing.
package com.applovin.impl.sdk.network;

/** Network task; sends nothing. */
public class b_2 {
    public static void d(b_2 task) {
    }
}
