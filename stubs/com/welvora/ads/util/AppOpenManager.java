// Stand-in for the app's ad module AppOpenManager: no app-open ad is ever shown.
package com.welvora.ads.util;

import android.app.Dialog;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welvora.ads.callback.AdCallback;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers the activities for which the resume ad is turned off; it registers for no lifecycle.
 */
public class AppOpenManager {
    private static AppOpenManager instance;
    public final Set<Class<?>> disabledActivities = new HashSet<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        this.disabledActivities.add(activityClass);
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public static void handlePaidEvent(AppOpenManager manager, AdValue adValue) {
    }

    public static void handleAppOpenPaidEvent(AppOpenManager manager, AppOpenAd ad, AdValue adValue) {
    }

    public static void invokeAdCallback(AdCallback callback) {
    }

    public static void e(AppOpenManager manager, Dialog dialog) {
    }
}
