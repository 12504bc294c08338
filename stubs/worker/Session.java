// Stand-in for Vungle's session: never starts.
package worker;

/** Session; never starts. */
public class Session {
    /** Starts a session; does nothing. */
    public static class Starter {
        public static void start(Session session) {
        }
    }
}
