// Stand-in for LevelPlay's init helper: reports nothing.
package com.ironsource;

import com.unity3d.mediation.LevelPlayInitListener;

/** Init helper; reports nothing. */
public class si {
    public static void b(LevelPlayInitListener listener, ei error) {
    }
}
