// Stand-in for Unity Ads' SCAR ad-loader factory base.
package adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import java.util.HashMap;
import java.util.Map;
import request.AdRequest;
import signals.SignalCollector;

/** Base of the SCAR ad-loader factory. */
public abstract class BaseAdFactory {
    public SignalCollector signalCollector;
    public ErrorHandler<AdError> errorHandler;
    public Map loadedAds = new HashMap();

    public BaseAdFactory(ErrorHandler<AdError> errorHandler) {
        this.errorHandler = errorHandler;
    }

    public abstract void loadInterstitialAd(Context context, AdRequest request, ScarInterstitialAdHandler handler);

    public abstract void loadRewardedAd(Context context, AdRequest request, ScarRewardedAdHandler handler);

    public abstract void loadBannerAd(Context context, RelativeLayout layout, AdRequest request, int width, int height, ScarBannerAdHandler handler);
}
