/*
 * Static slot for a single InterstitialAd; the private constructor prevents instances.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The edit screen's cached interstitial.
 */
public final class AdsHolder {
    public static InterstitialAd interstitialAd;

    private AdsHolder() {
    }
}
