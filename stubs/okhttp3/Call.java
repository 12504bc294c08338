// Stand-in for OkHttp's call.
package okhttp3;

/** An HTTP call. */
public interface Call {
}
