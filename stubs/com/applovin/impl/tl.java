// Stand-in for AppLovin's ad response holder.
package com.applovin.impl;

/** Ad response holder. */
public class tl {}
