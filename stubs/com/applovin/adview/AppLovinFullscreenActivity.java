// Stand-in for AppLovin's full-screen ad activity: never shown.
package com.applovin.adview;

/** Full-screen ad holder; never shown. */
public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity activity) {
    }
}
