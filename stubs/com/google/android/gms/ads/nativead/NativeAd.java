// Stand-in for Google Mobile Ads' NativeAd: no ad ever fills, so none is ever made.
package com.google.android.gms.ads.nativead;

/**
 * Type only.
 */
public class NativeAd {
}
