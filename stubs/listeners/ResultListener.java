// Stand-in for RxJava's Consumer: receives each item of a stream.
package listeners;

/**
 * Receives each item of a click stream.
 */
public interface ResultListener {
    void onResult(Object obj);
}
