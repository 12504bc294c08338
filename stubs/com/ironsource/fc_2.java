// Stand-in for IronSource's controller message.
package com.ironsource;

/** Controller message. */
public class fc_2 {}
