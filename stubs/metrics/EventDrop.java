// Stand-in for Google data transport's LogEventDropped.
package metrics;

/**
 * Why an event was dropped.
 */
public class EventDrop {
    /**
     * Drop reasons.
     */
    public enum Reason {
        /**
         * Only two drop reasons are defined here; the library's enum also has others, such as
         * CACHE_FULL.
         */
        REASON_UNKNOWN, MESSAGE_TOO_OLD
    }
}
