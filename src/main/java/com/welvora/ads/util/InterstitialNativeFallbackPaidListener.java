/*
 * Routes an AdMob paid event for fallback ads. Kind 0 passes the interstitial ad, the context and
 * an InterCallback to the interstitial fallback handler. Any other kind passes the native ad, the
 * context and a String to the native fallback handler.
 */
package com.welvora.ads.util;

import android.content.Context;

import com.welvora.ads.callback.InterCallback;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public final class InterstitialNativeFallbackPaidListener implements OnPaidEventListener {
    public final int kind;
    public final Object receiver;
    public final Object ad;
    public final Context context;
    /**
     * Holds an InterCallback when kind is 0 and a String otherwise; it is cast only when the event
     * fires.
     */
    public final Object extra;

    /**
     * kind is the last argument here, unlike the three-argument routers.
     */
    public InterstitialNativeFallbackPaidListener(Object obj, Object obj2, Context context, Object obj3, int i) {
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
                AdmobInterstitialFallbackPaidHandler.handlePaidEvent((AdmobInterstitialFallbackPaidHandler) this.receiver, (InterstitialAd) this.ad, this.context, (InterCallback) this.extra, adValue);
                break;
            default:
                AdmobNativeFallbackPaidHandler.handlePaidEvent((AdmobNativeFallbackPaidHandler) this.receiver, (NativeAd) this.ad, this.context, (String) this.extra, adValue);
                break;
        }
    }
}
