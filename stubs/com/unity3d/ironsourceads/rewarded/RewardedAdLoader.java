// Stand-in for LevelPlay's rewarded ad loader: loads nothing.
package com.unity3d.ironsourceads.rewarded;

import com.ironsource.yi;

/** Rewarded ad loader; loads nothing. */
public class RewardedAdLoader {
    public static void b(yi task) {
    }
}
