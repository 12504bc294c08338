// Stand-in for IronSource's init error.
package com.ironsource;

/** Init error. */
public class eo {}
