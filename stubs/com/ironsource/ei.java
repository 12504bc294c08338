// Stand-in for LevelPlay's init error.
package com.ironsource;

/** Init error. */
public class ei {}
