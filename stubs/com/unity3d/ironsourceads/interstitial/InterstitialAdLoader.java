// Stand-in for LevelPlay's interstitial ad loader: loads nothing.
package com.unity3d.ironsourceads.interstitial;

import com.ironsource.yi;

/** Interstitial ad loader; loads nothing. */
public class InterstitialAdLoader {
    public static void b(yi task) {
    }
}
