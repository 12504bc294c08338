// Stand-in for the app's ad module AdmobApi: no ad-id list is ever fetched, so every list is empty.
package com.welvora.ads.service;

import android.app.Activity;
import android.content.Context;

import com.welvora.ads.callback.ApiCallBack;
import com.welvora.ads.callback.BannerCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ad-id lists (always empty); init reports ready at once without any network call.
 */
public class AdmobApi {
    private static AdmobApi instance;

    public static synchronized AdmobApi getInstance() {
        if (instance == null) {
            instance = new AdmobApi();
        }
        return instance;
    }

    public static void invokeCallback(ApiCallBack callBack) {
        callBack.onReady();
    }

    public void init(Context context, String linkServer, String appId, ApiCallBack callBack) {
        callBack.onReady();
    }

    public List<String> getListIDBannerAll() {
        return new ArrayList<>();
    }

    public List<String> getListIDInterAll() {
        return new ArrayList<>();
    }

    public List<String> getListIDInterIntro() {
        return new ArrayList<>();
    }

    public List<String> getListIDNativeIntro() {
        return new ArrayList<>();
    }

    public List<String> getListIDByName(String name) {
        return new ArrayList<>();
    }

    public void loadBanner(Activity activity, BannerCallBack callBack) {
        callBack.onAdFailedToLoad();
    }
}
