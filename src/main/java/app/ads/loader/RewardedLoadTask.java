/*
 * Same flow as the interstitial task, for a rewarded loader: run calls load, and the listener's
 * onAdLoaded puts this loader into the factory's loadedAds keyed by the request's placement id.
 * The entry appears only on success; nothing is stored if onAdLoaded never fires.
 */
package app.ads.loader;

import format.RewardedAdLoader;
import request.AdLoadListener;
import request.AdRequest;

public final class RewardedLoadTask implements Runnable {
    public RewardedLoadTask(ScarAdFactory scarAdFactory, RewardedAdLoader rewardedAdLoader, AdRequest adRequest) {
        this.owner = scarAdFactory;
        this.loader = rewardedAdLoader;
        this.request = adRequest;
    }

    @Override
    public final void run() {
        final ScarAdFactory owner = this.owner;
        RewardedAdLoader loader = this.loader;
        AdRequest request = this.request;
        loader.load(new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                owner.loadedAds.put(request.placementId, loader);
            }
        });
    }

    public final ScarAdFactory owner;
    public final RewardedAdLoader loader;
    public final AdRequest request;
}
