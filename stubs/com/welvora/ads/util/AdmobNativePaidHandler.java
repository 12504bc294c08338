// Stand-in for the app's ad module AdmobNativePaidHandler: no ad fills, so no paid event is ever reported.
package com.welvora.ads.util;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Handles a paid event; nothing to do here.
 */
public class AdmobNativePaidHandler {
    public static void handlePaidEvent(AdmobNativePaidHandler handler, NativeAd ad, Context context, String adUnit, AdValue adValue) {
    }
}
