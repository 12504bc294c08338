// Stand-in for Firebase Remote Config's fetch handler internals: never created here.
package sa;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * The executor and the two config caches the activation step reads.
 */
public class f_2 {
    public Executor c;
    public Cache d;
    public Cache e_3;

    /**
     * A config cache.
     */
    public interface Cache {
        Task<ta.d_2> c();
    }
}
