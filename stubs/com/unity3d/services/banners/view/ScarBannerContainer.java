// Stand-in for Unity Ads' banner container: shows no banner.
package com.unity3d.services.banners.view;

/** Banner container; shows no banner. */
public class ScarBannerContainer {
    public static void a(ScarBannerContainer container) {
    }
}
