/*
 * Fills the intro's ad container with a native ad view when an ad loads, or hides the container
 * when loading fails.
 */
package introui;

import android.view.LayoutInflater;
import android.view.View;

import com.welvora.ads.callback.NativeCallback;
import com.welvora.ads.util.Admob;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.intro.IntroActivity;

/**
 * Shows the intro's native ad, or keeps its space empty when none loads.
 */
public final class IntroNativeAdCallback extends NativeCallback {
    public final IntroActivity activity;

    public IntroNativeAdCallback(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public void onAdFailedToLoad() {
        // INVISIBLE rather than GONE keeps the container's space, so the rest of the intro layout
        // does not shift.
        this.activity.adsContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with no parent so it can be added to the container by hand below.
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this.activity).inflate(R.layout.layout_native_show_small, null);
        // Earlier views are cleared so a later load replaces the ad instead of stacking it.
        this.activity.adsContainer.removeAllViews();
        this.activity.adsContainer.addView(nativeAdView);
        // The ad is bound after its view is attached to the container.
        Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView);
    }
}
