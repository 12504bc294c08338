// Stand-in for Google data transport's TransportRuntime: nothing is ever uploaded.
package runtime;

/**
 * Holds the uploader, which does nothing.
 */
public class TransportRuntime {
    private static TransportRuntime instance;
    public final Uploader uploader = new Uploader();

    /**
     * Created on first call; the library throws until it is initialized.
     */
    public static synchronized TransportRuntime getInstance() {
        if (instance == null) {
            instance = new TransportRuntime();
        }
        return instance;
    }

    /**
     * Uploads the events of a context; there is no backend here.
     */
    public static class Uploader {
        public void upload(TransportContext context, int attempt) {
        }
    }
}
