// Stand-in for LevelPlay's ad listener: reports nothing.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

/** Ad listener; reports nothing. */
public class di {
    public static void p(di listener, LevelPlayAdInfo info) {
    }
}
