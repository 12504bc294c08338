// Stand-in for the app's ad module AdmobBannerReloadPaidHandler: no ad fills, so no paid event is ever reported.
package com.welvora.ads.util;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;

/**
 * Handles a paid event; nothing to do here.
 */
public class AdmobBannerReloadPaidHandler {
    public static void handlePaidEvent(AdmobBannerReloadPaidHandler handler, AdView ad, AdValue adValue) {
    }
}
