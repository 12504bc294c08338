// Stand-in for Firebase's app state behind FirebaseMessaging.
package com.google.firebase;

/**
 * Data collection is off.
 */
public class FirebaseApp {
    public boolean isDataCollectionDefaultEnabled() {
        // Always false; Firebase defaults to true.
        return false;
    }
}
