// Stand-in for Unity Ads' web-message bridge.
package g2;

import android.net.Uri;
import android.webkit.WebView;

/** Web-message bridge. */
public class g_2 {
    /** Receives a posted web message. */
    public interface b_2 {
        void onPostMessage(WebView view, d_2 message, Uri origin, boolean mainFrame, a_2 reply);
    }
}
