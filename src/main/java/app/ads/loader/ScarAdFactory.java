/*
 * Builds interstitial, rewarded and banner loaders for a placement and starts them on the UI
 * thread. The constructor creates one QueryInfoStore and hands the same instance to a
 * SignalCollector, so query info gathered through the collector is what the load methods later
 * read by placement id. Each load method takes the same three steps: look up the stored QueryInfo,
 * wrap it in a loader with the request, the handler and the inherited errorHandler, then post a
 * task that calls load. Only the interstitial and rewarded tasks write the loader back into
 * loadedAds once it has loaded.
 */
package app.ads.loader;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adapter.AdError;
import adapter.BaseAdFactory;
import adapter.ErrorHandler;

import format.BannerAdLoader;
import format.InterstitialAdLoader;
import format.RewardedAdLoader;

import request.AdRequest;

import signals.SignalCollector;

import storage.QueryInfoStore;

import util.ThreadUtils;

/**
 * Creates ad loaders from the query info stored per placement and starts them on the UI thread.
 */
public final class ScarAdFactory extends BaseAdFactory {
    public QueryInfoStore queryInfoStore;
    public ScarAdFactory(ErrorHandler<AdError> result) {
        super(result);
        this.queryInfoStore = new QueryInfoStore(4);
        signalCollector = new SignalCollector(this.queryInfoStore);
    }

    @Override
    public final void loadInterstitialAd(Context context, AdRequest request, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        // The stored value is cast to QueryInfo, so only QueryInfo may be kept under a placement
        // id. It is read here, when the loader is built, not later when the posted task runs.
        QueryInfo info = (QueryInfo) queryInfoStore.values.get(request.placementId);
        InterstitialAdLoader adLoader = new InterstitialAdLoader(context, info, request, errorHandler, scarInterstitialAdHandler);
        ThreadUtils.runOnUiThread(new InterstitialLoadTask(this, adLoader, request));
    }

    @Override
    public final void loadRewardedAd(Context context, AdRequest request, ScarRewardedAdHandler scarRewardedAdHandler) {
        QueryInfo info = (QueryInfo) queryInfoStore.values.get(request.placementId);
        RewardedAdLoader adLoader = new RewardedAdLoader(context, info, request, errorHandler, scarRewardedAdHandler);
        ThreadUtils.runOnUiThread(new RewardedLoadTask(this, adLoader, request));
    }

    @Override
    public final void loadBannerAd(Context context, RelativeLayout relativeLayout, AdRequest request, int width, int height, ScarBannerAdHandler scarBannerAdHandler) {
        QueryInfo info = (QueryInfo) queryInfoStore.values.get(request.placementId);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(context, info, relativeLayout, request, width, height, errorHandler, scarBannerAdHandler);
        ThreadUtils.runOnUiThread(new BannerLoadTask(bannerAdLoader));
    }
}
