// Stand-in for Firebase Messaging's registration manager: no token is ever fetched.
package registration;

/**
 * Refreshing does nothing.
 */
public class RegistrationManager {
    public static Object lock = new Object();

    public void refresh(boolean force) {
    }
}
