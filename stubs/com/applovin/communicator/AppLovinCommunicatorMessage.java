// Stand-in for AppLovin's communicator message.
package com.applovin.communicator;

/** Communicator message. */
public class AppLovinCommunicatorMessage {}
