// Stand-in for the Facebook SDK's Graph request batch: no request is sent.
package sdk;

import java.util.ArrayList;

/** Graph request batch. */
public class RequestBatch {
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    /** Batch callback. */
    public interface Callback {
        void onBatchCompleted(RequestBatch batch);
    }
}
