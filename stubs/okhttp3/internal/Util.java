// Stand-in for OkHttp's internal util.
package okhttp3.internal;

import okhttp3.Call;
import okhttp3.EventListener;

/** Internal util. */
public class Util {
    public static EventListener b(EventListener listener, Call call) {
        return listener;
    }
}
