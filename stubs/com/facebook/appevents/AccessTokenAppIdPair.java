// Stand-in for the Facebook SDK's access-token/app-id key.
package com.facebook.appevents;

/** Key of an event batch. */
public class AccessTokenAppIdPair {}
