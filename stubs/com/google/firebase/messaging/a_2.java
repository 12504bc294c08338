// Stand-in for Firebase's app state behind FirebaseMessaging.
package com.google.firebase.messaging;

/**
 * Data collection is off.
 */
public class a_2 {
    public boolean g() {
        return false;
    }
}
