// Stand-in for Google Mobile Ads' InterstitialAd: no ad ever fills, so none is ever made.
package com.google.android.gms.ads.interstitial;

/**
 * Type only.
 */
public class InterstitialAd {
}
