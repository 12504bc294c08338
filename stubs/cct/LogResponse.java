// Stand-in for Google data transport's log response parser: reads no body.
package cct;

import java.io.Reader;

/**
 * A parsed response with its wait time.
 */
public class LogResponse {
    public long nextRequestWaitMillis;

    public static LogResponse fromJson(Reader reader) {
        // Reads nothing; the library parses the wait time from the JSON body.
        return new LogResponse();
    }
}
