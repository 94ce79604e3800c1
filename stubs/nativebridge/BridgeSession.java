// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: a third copy's publisher of a native session, with the WebView that runs the measurement script.
package nativebridge;

import android.webkit.WebView;

import refs.WebViewReference;

public final class BridgeSession extends BridgeSessionBase {
    public final WebView webView;

    public BridgeSession(WebView webView) {
        this.webView = webView;
        this.webViewRef = new WebViewReference(webView);
    }
}
