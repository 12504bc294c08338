// Stand-in for Google data transport's SynchronizationGuard.
package n7;

/**
 * Runs work under a lock.
 */
public interface b_2 {
    /**
     * Work run under the lock.
     */
    interface a_2 {
        Object execute();
    }
}
