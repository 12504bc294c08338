// Stand-in for an AndroidX internal observer.
package androidx.lifecycle;

/** Receives a changed value. */
public interface u_2 {
    void a(Object value);
}
