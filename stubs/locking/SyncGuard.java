// Stand-in for Google data transport's SynchronizationGuard.
package locking;

/**
 * Runs a section under the store's lock.
 */
public interface SyncGuard {
    /**
     * Work run under the lock.
     */
    interface Section {
        Object execute();
    }

    Object execute(Section section);
}
