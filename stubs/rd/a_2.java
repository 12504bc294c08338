// Stand-in for an ad SDK's internal string callback: does nothing.
package rd;

/** String callback; does nothing. */
public class a_2 {
    public static void b(a_2 target, String value) {
    }
}
