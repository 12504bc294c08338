// Stand-in for Google Mobile Ads' AdFormat.
package com.google.android.gms.ads;

/**
 * The ad formats a signal is asked for.
 */
public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, UNKNOWN
}
