// Stand-in for AppLovin's native ad: builds nothing.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl;

/** Native ad; builds nothing. */
public class AppLovinNativeAdImpl {
    public static Object b(AppLovinNativeAdImpl ad, tl response) {
        return null;
    }
}
