// Stand-in for IronSource's controller callbacks.
package com.ironsource;

/** Controller callbacks. */
public class k8_2 {
    /** Receives a controller event. */
    public interface d_2 {
        void a(ic_2 event);
    }
}
