/*
 * Collects ad-bidding signals by generating query info through the ads SDK. collectSignal picks a
 * signal name from the ad type's ordinal and passes it to collectNamedSignal. That method builds a
 * fresh ad request from the configured factory, wraps the barrier and result in a handler for a
 * QueryInfoCallback, and starts generation. The outcome arrives later through that callback, not
 * from these methods.
 */
package app.ads.signal;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import adtypes.AdType;

import collectors.SignalsCollector;

import requests.AdRequestFactory;

import results.SignalResult;

import signals.SignalHandler;

import sync.SignalBarrier;

public final class QueryInfoSignalGenerator extends SignalsCollector {

    public AdRequestFactory config;

    public QueryInfoSignalGenerator(AdRequestFactory config) {
        this.config = config;
    }

    @Override
    public final void collectSignal(final Context context, final AdType adFormat, SignalBarrier barrier, SignalResult taskCompletion) {
        String signalType;
        // Ordinals 0, 1 and 2 line up with toAdFormat's interstitial, rewarded and banner cases;
        // any other type gets an empty name here and the UNKNOWN format there.
        switch (adFormat.ordinal()) {
            case 0: {
                signalType = "gmaScarBiddingInterstitialSignal";
                break;
            }
            case 1: {
                signalType = "gmaScarBiddingRewardedSignal";
                break;
            }
            case 2: {
                signalType = "gmaScarBiddingBannerSignal";
                break;
            }
            default: {
                signalType = "";
                break;
            }
        }
         collectNamedSignal(context, signalType, adFormat, barrier, taskCompletion);
    }

    @Override
    public final void collectNamedSignal(final Context context, String id, final AdType adFormat, SignalBarrier barrier, SignalResult taskCompletion) {
        QueryInfoGenerationCallback callback;
        AdRequest adRequest = config.newRequestBuilder().build();
        // The handler carries the barrier and result so the callback can report into them when
        // generation ends.
        callback = new QueryInfoCallback(id, new SignalHandler(barrier, null, taskCompletion));
        // Generation is asynchronous, and nothing here waits for it to finish.
        QueryInfo.generate(context, toAdFormat(adFormat), adRequest, callback);
    }

    public final AdFormat toAdFormat(AdType adFormat) {
        switch (adFormat.ordinal()) {
            case 0:
                return AdFormat.INTERSTITIAL;
            case 1:
                return AdFormat.REWARDED;
            case 2:
                return AdFormat.BANNER;
            // Unrecognised ad types map to UNKNOWN instead of throwing.
            default:
                return AdFormat.UNKNOWN;
        }
    }

}
