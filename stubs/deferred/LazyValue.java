// Stand-in for Firebase components' deferred value.
package deferred;

/**
 * A value that arrives later.
 */
public interface LazyValue {
    /**
     * Told when the value is available.
     */
    interface Handler {
        void onTaskResult(ValueProvider provider);
    }
}
