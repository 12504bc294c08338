// Stand-in for Firebase Messaging's RPC.
package com.google.firebase.messaging;

/**
 * Type only.
 */
public class GmsRpc {
}
