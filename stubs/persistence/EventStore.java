// Stand-in for Google data transport's event store: it holds nothing.
package persistence;

/**
 * Cleanup finds nothing to remove.
 */
public class EventStore {
    public Object runCleanup() {
        return 0;
    }
}
