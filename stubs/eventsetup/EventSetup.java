// Stand-in for the Facebook SDK's event-setup manager: never started.
package eventsetup;

/** Event-setup manager. */
public class EventSetup {
    public static EventSetup INSTANCE;
    public static boolean started;
}
