// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: calls a method of the measurement script (omidBridge) in the session's WebView, with the arguments as JSON.
package internal;

import android.webkit.WebView;

import org.json.JSONObject;

public class WebBridgeInvoker {
    public static final WebBridgeInvoker instance = new WebBridgeInvoker();

    public void invoke(WebView webView, String method, Object[] args) {
        if (webView == null) return;
        StringBuilder script = new StringBuilder("if (window.omidBridge !== undefined) { omidBridge.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) script.append(", ");
            Object arg = args[i];
            script.append(arg == null ? "null" : arg instanceof String ? JSONObject.quote((String) arg) : arg.toString());
        }
        webView.evaluateJavascript(script.append(") }").toString(), null);
    }
}
