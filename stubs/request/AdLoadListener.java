// Stand-in for Unity Ads' SCAR load listener.
package request;

/** Told when an ad has loaded. */
public interface AdLoadListener {
    void onAdLoaded();
}
