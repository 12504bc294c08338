/*
 * Routes an AdMob paid event by kind. Kind 0 goes to the banner-load handler, 1 to the
 * banner-reload handler, and any other value to the app-open ad handler.
 */
package com.welvora.ads.util;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class BannerAppOpenPaidListener implements OnPaidEventListener {
    public final int kind;
    public final Object receiver;
    public final Object ad;

    /**
     * Nothing is checked here. receiver and ad must match the classes the chosen kind casts them
     * to, or onPaidEvent throws ClassCastException when the event fires.
     */
    public BannerAppOpenPaidListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.ad = obj2;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0:
                AdmobBannerLoadPaidHandler.handlePaidEvent((AdmobBannerLoadPaidHandler) this.receiver, (AdView) this.ad, adValue);
                break;
            case 1:
                AdmobBannerReloadPaidHandler.handlePaidEvent((AdmobBannerReloadPaidHandler) this.receiver, (AdView) this.ad, adValue);
                break;
            default:
                AppOpenAdPaidHandler.handlePaidEvent((AppOpenAdPaidHandler) this.receiver, (AppOpenAd) this.ad, adValue);
                break;
        }
    }
}
