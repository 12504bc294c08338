// Stand-in for Firebase Messaging's RemoteMessage.
package com.google.firebase.messaging;

import java.util.Map;

/**
 * A push message: sender, data and an optional notification.
 */
public class RemoteMessage {
    public final String from;
    public final Map<String, String> data;
    public final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    public String getFrom() {
        return this.from;
    }

    public Map<String, String> getData() {
        // Returned as given, so possibly null; Firebase's getData never returns null.
        return this.data;
    }

    public Notification getNotification() {
        return this.notification;
    }

    /**
     * The notification part of a message.
     */
    public static class Notification {
        public final String body;

        public Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return this.body;
        }
    }
}
