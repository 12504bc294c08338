// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback.
package com.google.android.gms.ads.query;

/**
 * Receives a generated signal or its failure.
 */
public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String error) {
    }
}
