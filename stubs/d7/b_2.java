// Stand-in for Google data transport's CCT backend internals: never created here.
package d7;

import java.io.Writer;
import java.net.URL;

/**
 * The encoder and read timeout, with its request and response types.
 */
public class b_2 {
    public int g;
    public Encoder a;

    /**
     * Writes a request body.
     */
    public interface Encoder {
        void a(Object value, Writer writer);
    }

    /**
     * A request.
     */
    public static class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    /**
     * A response.
     */
    public static class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirect, long nextRequestMillis) {
            this.a = code;
            this.b = redirect;
            this.c = nextRequestMillis;
        }
    }
}
