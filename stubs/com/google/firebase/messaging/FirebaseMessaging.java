// Stand-in for Firebase Messaging's FirebaseMessaging internals: never created here.
package com.google.firebase.messaging;

import android.content.Context;

/**
 * Holds the context and the auto-init settings that the dispatcher cases read.
 */
public class FirebaseMessaging {
    public Context d;
    public com.google.firebase.messaging.a_2 a;
    public FirebaseMessaging.a_2 g;

    /**
     * Auto-init settings.
     */
    public static class a_2 {
        public Boolean c;
        public FirebaseMessaging this$0;

        public void a() {
        }
    }
}
