// Stand-in for Unity Ads' ad error.
package adapter;

/** Ad error. */
public class AdError {}
