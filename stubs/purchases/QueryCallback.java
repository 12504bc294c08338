// Stand-in for Play Billing's purchases query callback.
package purchases;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Receives the answer to a purchases query.
 */
public interface QueryCallback {
    void onQueryPurchasesResponse(BillingResult result, List list);
}
