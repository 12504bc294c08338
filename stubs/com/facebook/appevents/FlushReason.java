// Stand-in for the Facebook SDK's flush reason enum.
package com.facebook.appevents;

/** Why a flush was asked for. */
public enum FlushReason {
    EVENT_THRESHOLD
}
