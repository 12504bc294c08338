// Stand-in for AppLovin's test-mode screen: its clicks do nothing.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

/** Test-mode screen; its clicks do nothing. */
public class a_2 {
    public static void d(a_2 screen, View view) {
    }

    public static void b(a_2 screen, View view) {
    }
}
