// Stand-in for OkHttp's event listener.
package okhttp3;

/** HTTP call events. */
public abstract class EventListener {
    /** Makes a listener per call. */
    public interface Factory {
        EventListener create(Call call);
    }
}
