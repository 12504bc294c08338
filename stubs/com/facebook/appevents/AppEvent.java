// Stand-in for the Facebook SDK's app event.
package com.facebook.appevents;

/** One app event. */
public class AppEvent {}
