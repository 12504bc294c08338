// Stand-in for the app's ad module AppPurchase (Play Billing): nothing is ever bought.
package com.welvora.ads.billing;

import android.view.View;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Billing answers unpaid: every purchase callback does nothing.
 */
public class AppPurchase {
    public static void handleClick(AppPurchase appPurchase, View view) {
    }

    public static void handleQueriedPurchasesOfType(AppPurchase appPurchase, String type, BillingResult result, List list) {
    }

    public static void handleQueriedPurchases(AppPurchase appPurchase, BillingResult result, List list) {
    }

    public static void d(AppPurchase appPurchase, BillingResult result, List list) {
    }
}
