// Stand-in for RxJava's Disposable: a subscription that can be cancelled.
package reactive;

/**
 * A subscription that can be cancelled.
 */
public interface Disposable {
    boolean isDisposed();

    void dispose();
}
