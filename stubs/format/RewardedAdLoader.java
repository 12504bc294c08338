// Stand-in for Unity Ads' SCAR rewarded loader: no ad ever loads.
package format;

import android.content.Context;
import adapter.AdError;
import adapter.ErrorHandler;
import com.google.android.gms.ads.query.QueryInfo;
import request.AdLoadListener;
import request.AdRequest;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/** Rewarded loader; no ad ever loads, so the listener is never called. */
public class RewardedAdLoader {
    public RewardedAdLoader(Context context, QueryInfo info, AdRequest request, ErrorHandler<AdError> errorHandler, ScarRewardedAdHandler handler) {
    }

    public void load(AdLoadListener listener) {
    }
}
