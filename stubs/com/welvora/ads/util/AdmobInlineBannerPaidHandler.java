// Stand-in for the app's ad module AdmobInlineBannerPaidHandler: no ad fills, so no paid event is ever reported.
package com.welvora.ads.util;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;

/**
 * Handles a paid event; nothing to do here.
 */
public class AdmobInlineBannerPaidHandler {
    public static void handlePaidEvent(AdmobInlineBannerPaidHandler handler, AdView ad, AdValue adValue) {
    }
}
