// Stand-in for AppLovin's adapter ad-view listener: reports nothing.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

/** Adapter ad-view listener; reports nothing. */
public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
