// Stand-in for Google Mobile Ads' OnPaidEventListener.
package com.google.android.gms.ads;

/**
 * Told when an ad earns money.
 */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
