/*
 * Routes an AdMob paid event to one of three handlers by kind. Kind 0 goes to the interstitial
 * handler with an InterCallback, 1 to the native handler with a String, and any other value to the
 * native overlay handler with a String. Each handler gets the receiver, the ad, the stored context
 * and extra, plus the AdValue.
 */
package com.welvora.ads.util;

import android.content.Context;

import com.welvora.ads.callback.InterCallback;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public final class InterstitialNativePaidListener implements OnPaidEventListener {
    public final int kind;
    public final Object receiver;
    public final Object ad;
    public final Context context;
    /**
     * An InterCallback for kind 0 and a String for every other kind; a mismatch fails with
     * ClassCastException only when onPaidEvent runs.
     */
    public final Object extra;

    public InterstitialNativePaidListener(Object obj, Object obj2, Context context, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.ad = obj2;
        this.context = context;
        this.extra = obj3;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0:
                AdmobInterstitialPaidHandler.handlePaidEvent((AdmobInterstitialPaidHandler) this.receiver, (InterstitialAd) this.ad, this.context, (InterCallback) this.extra, adValue);
                break;
            case 1:
                AdmobNativePaidHandler.handlePaidEvent((AdmobNativePaidHandler) this.receiver, (NativeAd) this.ad, this.context, (String) this.extra, adValue);
                break;
            default:
                AdmobNativeOverlayPaidHandler.handlePaidEvent((AdmobNativeOverlayPaidHandler) this.receiver, (NativeAd) this.ad, this.context, (String) this.extra, adValue);
                break;
        }
    }
}
