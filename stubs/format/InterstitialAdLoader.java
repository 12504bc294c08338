// Stand-in for Unity Ads' SCAR interstitial loader: no ad ever loads.
package format;

import android.content.Context;
import adapter.AdError;
import adapter.ErrorHandler;
import com.google.android.gms.ads.query.QueryInfo;
import request.AdLoadListener;
import request.AdRequest;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/** Interstitial loader; no ad ever loads, so the listener is never called. */
public class InterstitialAdLoader {
    public InterstitialAdLoader(Context context, QueryInfo info, AdRequest request, ErrorHandler<AdError> errorHandler, ScarInterstitialAdHandler handler) {
    }

    public void load(AdLoadListener listener) {
    }
}
