// Stand-in for Firebase components' Deferred.
package deferred;

/**
 * A dependency that arrives later.
 */
public interface Deferred {
    /**
     * Told when the dependency is available.
     */
    interface Handler {
        void onDependencyReady(Provider provider);
    }
}
