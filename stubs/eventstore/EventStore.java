// Stand-in for Google data transport's SQLite event store: it stores nothing.
package eventstore;

import metrics.EventDrop;

/**
 * Dropped events are only counted.
 */
public class EventStore {
    public long droppedCount;

    /**
     * A step applied to a store query.
     */
    public interface Function {
        Object apply(Object input);
    }

    public void recordEventDropped(long count, EventDrop.Reason reason, String logSource) {
        this.droppedCount += count;
    }

    /** Cleanup finds nothing to remove. */
    public Object runCleanup() {
        return 0;
    }
}
