// Stand-in for Vungle's job dispatcher: runs nothing.
package worker;

import task.QueuedTask;

/** Job dispatcher; runs nothing. */
public class Dispatcher {
    public static void dispatch(QueuedTask task) {
    }
}
