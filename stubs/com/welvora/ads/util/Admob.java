// Stand-in for the app's ad module Admob: no ad is ever loaded; a show goes straight to the next action.
package com.welvora.ads.util;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.callback.NativeCallback;

import java.util.List;

/**
 * Loads report failure through their callback; showing calls the callback's next action.
 */
public class Admob {
    private static Admob instance;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public static void f(Admob admob, InterCallback callback) {
    }

    public void showInterAds(Context context, InterstitialAd interstitialAd, InterCallback callback) {
        callback.onNextAction();
    }

    public void loadInterAdsFloor(Context context, List<String> ids, InterCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void loadNativeAd(Context context, List<String> ids, NativeCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
    }
}
