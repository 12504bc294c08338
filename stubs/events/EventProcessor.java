// Stand-in for the Facebook SDK's deferred event processor: processes nothing.
package events;

/** Deferred event processor; processes nothing. */
public class EventProcessor {
    public static final Companion Companion = new Companion();

    public void process() {
    }

    /** Companion holder. */
    public static final class Companion {
    }
}
