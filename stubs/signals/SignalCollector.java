// Stand-in for Unity Ads' SCAR signal collector: collects nothing.
package signals;

import storage.QueryInfoStore;

/** Signal collector; collects nothing. */
public class SignalCollector {
    public SignalCollector(QueryInfoStore store) {
    }
}
