// Stand-in for Google data transport's WorkInitializer: it reschedules stored contexts.
package scheduling;

import locking.SyncGuard;
import transport.EventContext;

/**
 * Holds the guard, the context store and the scheduler.
 */
public class PendingRescheduler {
    public SyncGuard client;
    public ContextStore contextStore;
    public Scheduler scheduler;

    /**
     * Gives the stored contexts.
     */
    public interface ContextStore {
        Iterable<EventContext> loadContexts();
    }

    /**
     * Schedules an upload.
     */
    public interface Scheduler {
        void schedule(EventContext context, int attempt);
    }
}
