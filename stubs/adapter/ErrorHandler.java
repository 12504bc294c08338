// Stand-in for Unity Ads' error handler.
package adapter;

/** Receives errors of type T. */
public interface ErrorHandler<T> {
}
