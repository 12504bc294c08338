// Stand-in for Unity Ads' rewarded ad event handler.
package com.unity3d.services.ads.gmascar.handlers;

/** Rewarded ad event handler. */
public class ScarRewardedAdHandler {}
