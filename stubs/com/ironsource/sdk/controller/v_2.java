// Stand-in for IronSource's web controller: handles nothing.
package com.ironsource.sdk.controller;

import com.ironsource.fc_2;
import com.ironsource.ic_2;

/** Web controller; handles nothing. */
public class v_2 {
    public static void i(v_2 controller, String message) {
    }

    public static void b(v_2 controller, ic_2 event) {
    }

    public static void c(v_2 controller, fc_2 message) {
    }
}
