// Stand-in for the Facebook SDK's event-setup task.
package eventsetup;

/** Event-setup task. */
public class SetupTask {
    /** Setup callback. */
    public interface Callback {
    }
}
