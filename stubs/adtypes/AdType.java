// Stand-in for Unity Ads' ad type enum.
package adtypes;

/** Ad formats, in signal order. */
public enum AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
