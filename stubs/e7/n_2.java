// Stand-in for Google data transport's log response parser: reads no body.
package e7;

import java.io.Reader;

/**
 * A parsed response with its wait time.
 */
public class n_2 {
    public long a;

    public static n_2 a(Reader reader) {
        return new n_2();
    }
}
