// Stand-in for Play Billing's PurchasesResponseListener.
package purchases;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Receives the answer to a purchases query.
 */
public interface PurchasesListener {
    void onQueryPurchasesResponse(BillingResult result, List list);
}
