/*
 * Starts a banner loader's load when run, passing a null listener, so unlike the interstitial and
 * rewarded tasks it records nothing afterwards.
 */
package app.ads.loader;

import format.BannerAdLoader;

public final class BannerLoadTask implements Runnable {
    public BannerLoadTask(BannerAdLoader bannerAdLoader) {
        this.loader = bannerAdLoader;
    }

    @Override
    public final void run() {
        BannerAdLoader loader = this.loader;
        loader.load(null);
    }

    public final BannerAdLoader loader;
}
