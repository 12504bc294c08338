// Stand-in for IronSource's init helper: reports nothing.
package com.ironsource;

import com.unity3d.ironsourceads.InitListener;

/** Init helper; reports nothing. */
public class ug {
    public static void c(InitListener listener, eo error) {
    }
}
