/*
 * Static ad switches, read by screens before they load ads; for example, the share screen checks
 * bannerEnabled. canShowInter compares the current time with InterTimer.startTime and
 * remoteInterval to space out interstitials.
 */
package config;

import timer.InterTimer;

/**
 * Ad switches that the ad module's remote configuration would fill. Nothing in the app writes them,
 * so they keep their Java defaults and every ad branch is skipped.
 */
public final class AdConfig {
    /**
     * Static booleans start false, so each ad stays off unless something assigns it.
     */
    public static boolean interNewPhotoEnabled;
    public static boolean interGalleryEnabled;
    public static boolean interGalmeRioEnabled;
    public static boolean interExtraEnabled;
    public static boolean interIntroEnabled;
    public static boolean interSaveEnabled;
    public static boolean interShareEnabled;
    public static boolean interBackEnabled;
    public static boolean interEditEnabled;
    public static boolean nativeHomeEnabled;
    public static boolean nativeIntroEnabled;
    public static boolean nativePreviewEnabled;
    public static boolean bannerEnabled;
    public static boolean bannerAllEnabled;
    public static boolean showNativeCrop;
    public static boolean remoteBannerAll;
    /** Seconds that must pass between two interstitials. */
    public static long remoteInterval;

    private AdConfig() {
    }

    /**
     * True once remoteInterval seconds have passed since the last interstitial.
     */
    public static boolean canShowInter() {
        // With remoteInterval 30, 30000 ms must have passed since startTime; at the default 0 the
        // check is true whenever startTime is not in the future.
        return System.currentTimeMillis() - InterTimer.startTime >= remoteInterval * 1000;
    }
}
