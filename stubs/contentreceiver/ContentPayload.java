// Stand-in for an AndroidX internal content payload.
package contentreceiver;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Content payload. */
public class ContentPayload {
    /** Builds a payload. */
    public static class Builder {
        public void setLinkUri(Uri uri) {
        }

        public void setExtras(Bundle extras) {
        }

        /**
         * Drops the clip, source, link and extras, which the AndroidX builder keeps.
         */
        public ContentPayload build() {
            return new ContentPayload();
        }
    }

    /** Builder on API 31 and newer. */
    public static class PlatformBuilder extends Builder {
        public PlatformBuilder(ClipData clip, int source) {
        }
    }

    /** Builder below API 31. */
    public static class LegacyBuilder extends Builder {
        public LegacyBuilder(ClipData clip, int source) {
        }
    }
}
