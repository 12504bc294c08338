// Stand-in for Unity Ads' GMA request factory.
package requests;

import com.google.android.gms.ads.AdRequest;

/** Builds Google ad requests. */
public class AdRequestFactory {
    public AdRequest.Builder newRequestBuilder() {
        return new AdRequest.Builder();
    }
}
