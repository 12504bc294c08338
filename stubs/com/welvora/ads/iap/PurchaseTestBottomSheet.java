// Stand-in for the app's ad module PurchaseTestBottomSheet: a test purchase sheet that is never shown.
package com.welvora.ads.iap;

import android.view.View;

/**
 * Its item click does nothing.
 */
public class PurchaseTestBottomSheet {
    public static void handleItemClick(PurchaseTestBottomSheet sheet, View view) {
    }
}
