// Stand-in for Play Billing's BillingResult: billing is never reached.
package com.android.billingclient.api;

/**
 * Type only.
 */
public class BillingResult {
}
