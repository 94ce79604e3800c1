// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: a third copy's session publisher: the session's WebView, weakly held.
package nativebridge;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import refs.WebViewReference;

public class BridgeSessionBase {
    public WeakReference webViewRef = new WebViewReference(null);

    public final WebView getWebView() { return (WebView) webViewRef.get(); }
}
