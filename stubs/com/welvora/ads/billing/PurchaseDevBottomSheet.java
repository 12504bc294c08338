// Stand-in for the app's ad module PurchaseDevBottomSheet: a developer purchase sheet that is never shown.
package com.welvora.ads.billing;

import android.view.View;

/**
 * Its click does nothing.
 */
public class PurchaseDevBottomSheet {
    public static void handleClick(PurchaseDevBottomSheet sheet, View view) {
    }
}
