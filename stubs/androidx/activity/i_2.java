// Stand-in for an AndroidX internal activity task: does nothing.
package androidx.activity;

/** Activity task; does nothing. */
public class i_2 {
    public static void a(i_2 task) {
    }
}
