// Stand-in for Google data transport's CCT backend internals: never created here.
package cct;

import java.io.Writer;
import java.net.URL;

/**
 * The encoder and read timeout, with its request and response types.
 */
public class CctTransportBackend {
    public int readTimeout;
    public DataEncoder dataEncoder;

    /**
     * Writes a request body.
     */
    public interface DataEncoder {
        void encode(Object value, Writer writer);
    }

    /**
     * A request.
     */
    public static class HttpRequest {
        public URL url;
        public Object requestBody;
        public String apiKey;
    }

    /**
     * A response.
     */
    public static class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
