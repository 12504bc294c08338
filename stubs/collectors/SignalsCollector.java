// Stand-in for Unity Ads' signal collector base.
package collectors;

import android.content.Context;
import adtypes.AdType;
import results.SignalResult;
import sync.SignalBarrier;

/** Base of the bidding-signal collectors. */
public abstract class SignalsCollector {
    public abstract void collectSignal(Context context, AdType type, SignalBarrier barrier, SignalResult result);

    public abstract void collectNamedSignal(Context context, String name, AdType type, SignalBarrier barrier, SignalResult result);
}
