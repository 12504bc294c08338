// Stand-in for IronSource's rewarded-ad listener: reports nothing.
package com.ironsource;

import com.unity3d.ironsourceads.rewarded.RewardedAd;

/** Rewarded-ad listener; reports nothing. */
public class zm {
    public static void c(zm listener, RewardedAd ad) {
    }
}
