// Stand-in for an ad SDK's internal deferred action owner: does nothing.
package runnables;

/** Deferred action owner. */
public class c_2 {
    /** Its two actions; each does nothing. */
    public static class a {
        public static void c(c_2 owner) {
        }

        public static void a(c_2 owner) {
        }
    }
}
