// Stand-in for Firebase Messaging's FirebaseMessaging internals: never created here.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Holds the context and the auto-init settings that the dispatcher cases read.
 */
public class FirebaseMessaging {
    public Context context;
    public FirebaseApp firebaseApp;
    public AutoInit autoInit;

    /**
     * Auto-init settings.
     */
    public static class AutoInit {
        public Boolean autoInitEnabled;
        public FirebaseMessaging this$0;

        public void initialize() {
        }
    }
}
