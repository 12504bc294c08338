// Stand-in for Unity Ads' banner ad event handler.
package com.unity3d.services.ads.gmascar.handlers;

/** Banner ad event handler. */
public class ScarBannerAdHandler {}
