// Stand-in for the app's ad module AdmobInterstitialPaidHandler: no ad fills, so no paid event is ever reported.
package com.welvora.ads.util;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welvora.ads.callback.InterCallback;

/**
 * Handles a paid event; nothing to do here.
 */
public class AdmobInterstitialPaidHandler {
    public static void handlePaidEvent(AdmobInterstitialPaidHandler handler, InterstitialAd ad, Context context, InterCallback callback, AdValue adValue) {
    }
}
