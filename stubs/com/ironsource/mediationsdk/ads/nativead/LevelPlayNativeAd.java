// Stand-in for LevelPlay's native ad: never loaded.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/** Native ad; never loaded. */
public class LevelPlayNativeAd {
    public static void e(LevelPlayNativeAd ad, AdInfo info) {
    }
}
