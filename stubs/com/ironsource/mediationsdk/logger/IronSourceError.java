// Stand-in for IronSource's error value.
package com.ironsource.mediationsdk.logger;

/** Error value. */
public class IronSourceError {}
