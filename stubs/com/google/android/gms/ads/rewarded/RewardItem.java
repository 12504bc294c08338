// Stand-in for Google Mobile Ads' RewardItem: no ad ever fills, so none is ever made.
package com.google.android.gms.ads.rewarded;

/**
 * Type only.
 */
public class RewardItem {
}
