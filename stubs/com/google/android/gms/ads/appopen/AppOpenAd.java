// Stand-in for Google Mobile Ads' AppOpenAd: no ad ever fills, so none is ever made.
package com.google.android.gms.ads.appopen;

/**
 * Type only.
 */
public class AppOpenAd {
}
