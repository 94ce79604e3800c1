// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: its publisher of a native session, with the WebView that runs the measurement script.
package webview.bridge;

import android.webkit.WebView;

import refs.WebViewReference;

public final class WebViewAdSession extends NativeAdSession {
    public final WebView webView;

    public WebViewAdSession(String sessionId, WebView webView) {
        super(sessionId, 0);
        this.webView = webView;
        this.webViewRef = new WebViewReference(webView);
    }
}
