/*
 * Static slot for one InterstitialAd; the private constructor prevents any instance.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The home screen's cached interstitial.
 */
public final class InterAdHolder {
    public static InterstitialAd interstitialAd;

    private InterAdHolder() {
    }
}
