/*
 * Forwards an AdMob paid event to one of three handlers chosen by kind. Kind 0 goes to the banner
 * handler, 1 goes to the inline banner handler, and any other value goes to the app-open manager.
 * receiver and ad are cast only when an event arrives, so a wrong pairing shows up as a
 * ClassCastException at that moment.
 */
package com.welvora.ads.util;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdPaidEventRouter implements OnPaidEventListener {
    public final int kind;
    public final Object receiver;
    public final Object ad;

    public AdPaidEventRouter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.ad = obj2;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0:
                AdmobBannerPaidHandler.handlePaidEvent((AdmobBannerPaidHandler) this.receiver, (AdView) this.ad, adValue);
                break;
            case 1:
                AdmobInlineBannerPaidHandler.handlePaidEvent((AdmobInlineBannerPaidHandler) this.receiver, (AdView) this.ad, adValue);
                break;
            default:
                AppOpenManager.handleAppOpenPaidEvent((AppOpenManager) this.receiver, (AppOpenAd) this.ad, adValue);
                break;
        }
    }
}
