// Stand-in for Google data transport's upload success step.
package scheduling;

/**
 * Holds the store where sent events are recorded.
 */
public class SuccessRecorder {
    public Store eventStore;

    /**
     * Records events.
     */
    public interface Store {
        void recordAll(Iterable events);
    }
}
