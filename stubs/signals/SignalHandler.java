// Stand-in for Unity Ads' signal handler: keeps no signal.
package signals;

import com.google.android.gms.ads.query.QueryInfo;
import results.SignalResult;
import sync.SignalBarrier;

/** Signal handler; keeps no signal. */
public class SignalHandler {
    public final Object barrier;
    public final Object result;

    public SignalHandler(SignalBarrier barrier, Object listener, SignalResult result) {
        this.barrier = barrier;
        this.result = result;
    }

    public void onSignal(String name, String query, QueryInfo info) {
    }
}
