// Stand-in for Google data transport's TransportContext.
package runtime;

import transport.Priority;

/**
 * A backend name and a priority.
 */
public class TransportContext {
    public final Priority priority;

    public TransportContext(Priority priority) {
        this.priority = priority;
    }

    /**
     * Carries only the priority, while the library's version also keeps the backend name and
     * extras.
     */
    public TransportContext withPriority(Priority priority) {
        return new TransportContext(priority);
    }
}
