/*
 * After the base handling, each successfully loaded interstitial is stored in the static
 * InterAdHolder slot, which HomeActivity shows from and clears.
 */
package com.brirotix.id.photomaker.visa.ui.home;

import ads.InterAdHolder;

import com.welvora.ads.callback.InterCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterLoadCallback extends InterCallback {
    public InterLoadCallback() {}

    @Override
    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
        super.onAdLoadSuccess(interstitialAd);
        InterAdHolder.interstitialAd = interstitialAd;
    }
}
