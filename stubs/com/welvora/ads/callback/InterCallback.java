// Stand-in for the app's ad module callback InterCallback.
package com.welvora.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Interstitial events; every one is empty until overridden.
 */
public class InterCallback {
    public void onNextAction() {
    }

    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad() {
    }
}
