// Stand-in for LevelPlay's init listener.
package com.unity3d.mediation;

/** LevelPlay init listener. */
public interface LevelPlayInitListener {
}
