// Stand-in for the Facebook SDK's Kotlin-style charset holder.
package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Default charset. */
public class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
