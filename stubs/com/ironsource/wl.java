// Stand-in for IronSource's ad unit record.
package com.ironsource;

/** Ad unit record. */
public class wl {}
