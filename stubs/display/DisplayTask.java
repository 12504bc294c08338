// Stand-in for Vungle's ad display task: shows nothing.
package display;

/** Ad display task; shows nothing. */
public class DisplayTask {
    public static void execute(DisplayTask task) {
    }
}
