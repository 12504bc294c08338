// Stand-in for the app's ad module callback ApiCallBack.
package com.welvora.ads.callback;

/**
 * Told when the ad-id lists are ready; empty until overridden.
 */
public class ApiCallBack {
    public void onReady() {
    }
}
