// Stand-in for the Facebook SDK's Kotlin-style charset holder.
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Default charset. */
public class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
