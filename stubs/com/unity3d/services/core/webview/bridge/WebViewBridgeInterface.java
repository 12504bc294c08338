// Stand-in for Unity Ads' web-view bridge: handles no message.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;
import g2.a_2;
import g2.d_2;
import webbridge.BridgeMessage;
import webbridge.BridgeReply;

/** Web-view bridge; handles no message. */
public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView view, d_2 message, Uri origin, boolean mainFrame, a_2 reply) {
    }

    public void onHandleCallback(WebView view, BridgeMessage message, Uri origin, boolean mainFrame, BridgeReply reply) {
    }
}
