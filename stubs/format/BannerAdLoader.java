// Stand-in for Unity Ads' SCAR banner loader: no ad ever loads.
package format;

import android.content.Context;
import adapter.AdError;
import adapter.ErrorHandler;
import com.google.android.gms.ads.query.QueryInfo;
import request.AdLoadListener;
import request.AdRequest;
import android.widget.RelativeLayout;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

/** Banner loader; no ad ever loads, so the listener is never called. */
public class BannerAdLoader {
    public BannerAdLoader(Context context, QueryInfo info, RelativeLayout layout, AdRequest request, int width, int height, ErrorHandler<AdError> errorHandler, ScarBannerAdHandler handler) {
    }

    public void load(AdLoadListener listener) {
    }
}
