// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: its second copy's publisher of a native session, with the WebView that runs the measurement script.
package statepublisher;

import android.webkit.WebView;

import refs.WebViewReference;
import webview.bridge.NativeAdSession;

public final class WebViewSessionPublisher extends NativeAdSession {
    public final WebView webView;

    public WebViewSessionPublisher(String sessionId, WebView webView) {
        super(sessionId, 1);
        this.webView = webView;
        this.webViewRef = new WebViewReference(webView);
    }
}
