// Stand-in for Unity Ads' interstitial ad event handler.
package com.unity3d.services.ads.gmascar.handlers;

/** Interstitial ad event handler. */
public class ScarInterstitialAdHandler {}
