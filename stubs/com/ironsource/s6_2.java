// Stand-in for IronSource's load listener: reports nothing.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Load listener; reports nothing. */
public class s6_2 {
    public static void c(s6_2 listener, IronSourceError error) {
    }
}
