// Stand-in for IronSource's init result.
package com.ironsource;

/** Init result. */
public class ii {}
