// Stand-in for Unity Ads' web-view bridge: handles no message.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;
import webbridge.BridgeMessage;
import webbridge.BridgeReply;

/** Web-view bridge; handles no message. */
public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView view, BridgeMessage message, Uri origin, boolean mainFrame, BridgeReply reply) {
    }

    public void onHandleCallback(WebView view, BridgeMessage message, Uri origin, boolean mainFrame, BridgeReply reply) {
    }
}
