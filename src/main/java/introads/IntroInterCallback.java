/*
 * When the ad module reports the next action, this runs the base callback first and then
 * IntroActivity.openNextScreen, so the intro moves on.
 */
package introads;

import com.welvora.ads.callback.InterCallback;
import com.brirotix.id.photomaker.visa.ui.intro.IntroActivity;

/**
 * Leaves the intro once its interstitial is done.
 */
public final class IntroInterCallback extends InterCallback {
    public final IntroActivity activity;

    public IntroInterCallback(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public void onNextAction() {
        super.onNextAction();
        this.activity.openNextScreen();
    }
}
