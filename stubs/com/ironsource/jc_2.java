// Stand-in for IronSource's controller message callback.
package com.ironsource;

/** Receives a controller message. */
public interface jc_2 {
    void a(fc_2 message);
}
