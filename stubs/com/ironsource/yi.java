// Stand-in for LevelPlay's ad-loader task.
package com.ironsource;

/** Ad-loader task. */
public class yi {}
