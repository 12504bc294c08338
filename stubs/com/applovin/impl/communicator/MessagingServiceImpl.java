// Stand-in for AppLovin's messaging service: delivers nothing.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

/** Messaging service; delivers nothing. */
public class MessagingServiceImpl {
    public static void b(AppLovinCommunicatorMessage message) {
    }
}
