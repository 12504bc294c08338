// Stand-in for the app's ad module AppOpenAdPaidHandler: no ad fills, so no paid event is ever reported.
package com.welvora.ads.util;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Handles a paid event; nothing to do here.
 */
public class AppOpenAdPaidHandler {
    public static void handlePaidEvent(AppOpenAdPaidHandler handler, AppOpenAd ad, AdValue adValue) {
    }
}
