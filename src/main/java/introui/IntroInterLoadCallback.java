/*
 * When an interstitial loads, this runs the base callback and then stores the ad on the intro
 * activity for showing later.
 */
package introui;

import com.welvora.ads.callback.InterCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.brirotix.id.photomaker.visa.ui.intro.IntroActivity;

/**
 * Keeps a loaded intro interstitial on the intro screen.
 */
public final class IntroInterLoadCallback extends InterCallback {
    public final IntroActivity activity;

    public IntroInterLoadCallback(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
        super.onAdLoadSuccess(interstitialAd);
        // Each load overwrites the field, so only the latest ad is kept.
        this.activity.interstitialAd = interstitialAd;
    }
}
