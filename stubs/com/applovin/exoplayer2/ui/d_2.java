// Stand-in for AppLovin's player control view: does nothing.
package com.applovin.exoplayer2.ui;

/** Player control view; does nothing. */
public class d_2 {
    public void a() {
    }

    public static void u(d_2 view) {
    }
}
