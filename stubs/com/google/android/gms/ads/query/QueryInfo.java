// Stand-in for Google Mobile Ads' QueryInfo: no bidding signal is ever generated.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/**
 * generate reports failure through its callback.
 */
public class QueryInfo {
    public final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        // Always fails at once; the SDK generates a signal and calls onSuccess.
        callback.onFailure("Ads are not available");
    }

    public String getQuery() {
        return this.query;
    }
}
