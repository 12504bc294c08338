// Stand-in for Unity Ads' web-message bridge.
package webbridge;

import android.net.Uri;
import android.webkit.WebView;

/** Web-message bridge. */
public class WebBridge {
    /** Receives a posted web message. */
    public interface MessageListener {
        void onPostMessage(WebView view, BridgeMessage message, Uri origin, boolean mainFrame, BridgeReply reply);
    }
}
