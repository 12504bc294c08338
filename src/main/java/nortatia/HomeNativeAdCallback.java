/*
 * Receives the outcome of a native ad load for the home activity and either fills or hides its
 * adsContainer. On failure the container is set to GONE. On success a small native ad layout is
 * inflated and made the container's only child, then the ad library's singleton binds the loaded
 * ad into that view.
 */
package nortatia;

import android.view.LayoutInflater;
import android.view.View;

import com.welvora.ads.callback.NativeCallback;
import com.welvora.ads.util.Admob;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

public final class HomeNativeAdCallback extends NativeCallback {
    public final HomeActivity activity;

    public HomeNativeAdCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onAdFailedToLoad() {
        this.activity.adsContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with a null parent, so layout params take effect when it is added to the
        // container; the layout's root must be a NativeAdView or the cast throws.
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this.activity).inflate(R.layout.layout_native_show_small, null);
        // Clearing first stops repeated loads from stacking several ads in the container.
        this.activity.adsContainer.removeAllViews();
        this.activity.adsContainer.addView(nativeAdView);
        Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView);
    }
}
