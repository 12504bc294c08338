/*
 * Keeps each interstitial ad that finishes loading in the shared AdsHolder slot after the base
 * callback has run.
 */
package com.brirotix.id.photomaker.visa.ui.editphoto;

import ads.AdsHolder;

import com.welvora.ads.callback.InterCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends InterCallback {
    @Override
    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
        super.onAdLoadSuccess(interstitialAd);
        AdsHolder.interstitialAd = interstitialAd;
    }
}
