// Stand-in for Vungle's ad load task: loads nothing.
package loading;

/** Ad load task; loads nothing. */
public class LoadTask {
    public static void execute(LoadTask task) {
    }
}
