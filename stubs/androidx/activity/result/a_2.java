// Stand-in for an AndroidX internal activity-result callback.
package androidx.activity.result;

/** Receives a result. */
public interface a_2 {
    void a(Object result);
}
