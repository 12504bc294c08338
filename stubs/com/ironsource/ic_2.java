// Stand-in for IronSource's controller event.
package com.ironsource;

/** Controller event. */
public class ic_2 {}
