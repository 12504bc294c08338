// Stand-in for the app's ad module AdmobNativeFallbackPaidHandler: no ad fills, so no paid event is ever reported.
package com.welvora.ads.util;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Handles a paid event; nothing to do here.
 */
public class AdmobNativeFallbackPaidHandler {
    public static void handlePaidEvent(AdmobNativeFallbackPaidHandler handler, NativeAd ad, Context context, String adUnit, AdValue adValue) {
    }
}
