// Stand-in for AppLovin's MAX native ad.
package com.applovin.mediation.nativeAds;

/** MAX native ad; none is ever loaded. */
public class MaxNativeAd {}
