// Stand-in for Unity Ads' query-info store.
package storage;

import java.util.HashMap;
import java.util.Map;

/** Query info by placement id. */
public class QueryInfoStore {
    public final Map<String, Object> values = new HashMap<>();

    public QueryInfoStore(int capacity) {
    }
}
