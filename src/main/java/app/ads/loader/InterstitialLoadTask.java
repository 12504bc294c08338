/*
 * Runnable that starts one interstitial loader and, when that loader reports onAdLoaded, stores it
 * in the owning factory's loadedAds under the request's placement id. ScarAdFactory builds it with
 * the loader it has just made and posts it to the UI thread, so load itself is called there.
 */
package app.ads.loader;

import format.InterstitialAdLoader;
import request.AdLoadListener;
import request.AdRequest;

public final class InterstitialLoadTask implements Runnable {
    public InterstitialLoadTask(ScarAdFactory scarAdFactory, InterstitialAdLoader interstitialAdLoader, AdRequest adRequest) {
        this.owner = scarAdFactory;
        this.loader = interstitialAdLoader;
        this.request = adRequest;
    }

    @Override
    public final void run() {
        final ScarAdFactory owner = this.owner;
        InterstitialAdLoader loader = this.loader;
        AdRequest request = this.request;
        loader.load(new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                owner.loadedAds.put(request.placementId, loader);
            }
        });
    }

    public final ScarAdFactory owner;
    public final InterstitialAdLoader loader;
    public final AdRequest request;
}
