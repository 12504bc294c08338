// Stand-in for the app's ad module callback BannerCallBack.
package com.welvora.ads.callback;

/**
 * Banner events; empty until overridden.
 */
public class BannerCallBack {
    public void onAdFailedToLoad() {
    }
}
