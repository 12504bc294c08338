// Stand-in for Unity Ads' init listener.
package com.unity3d.ads;

/** Unity Ads init listener. */
public interface IUnityAdsInitializationListener {
    /**
     * Unity Ads also declares onInitializationFailed; this stub omits it.
     */
    void onInitializationComplete();
}
