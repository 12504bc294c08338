// Stand-in for AppLovin's MAX native ad view: shows no ad.
package com.applovin.mediation.nativeAds;

import android.view.View;

/** MAX native ad view; shows no ad. */
public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }

    public static void b(MaxNativeAd ad, View view) {
    }
}
