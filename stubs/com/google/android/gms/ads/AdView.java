// Stand-in for Google Mobile Ads' AdView: no ad ever fills, so none is ever made.
package com.google.android.gms.ads;

/**
 * Type only.
 */
public class AdView {
}
