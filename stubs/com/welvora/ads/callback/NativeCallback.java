// Stand-in for the app's ad module callback NativeCallback.
package com.welvora.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad events; every one is empty until overridden.
 */
public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }
}
