// Stand-in for an AndroidX internal activity-result contract.
package contract;

/** Activity-result contract. */
public class ResultContract {
    /** A result known without starting an activity. */
    public static class SyncResult {
        public Object value;
    }
}
