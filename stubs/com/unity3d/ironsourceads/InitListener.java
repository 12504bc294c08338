// Stand-in for IronSource's ads init listener.
package com.unity3d.ironsourceads;

/** Ads init listener. */
public interface InitListener {
}
