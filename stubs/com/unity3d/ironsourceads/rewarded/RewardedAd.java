// Stand-in for IronSource's rewarded ad: never loaded.
package com.unity3d.ironsourceads.rewarded;

/** Rewarded ad; never loaded. */
public class RewardedAd {}
