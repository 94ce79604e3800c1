/*
 * Handles a WebView renderer crash for one of three session kinds, chosen by mode. It logs the
 * crash and detaches the owning session if the crashed view is the one that session tracks. It
 * then destroys the view and reports the crash as handled.
 */
package webview.bridge;

import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import nativebridge.BridgeSession;
import nativebridge.BridgeSessionBase;

import refs.WebViewReference;

import statepublisher.WebViewSessionPublisher;

public final class NativeBridgeWebViewClient extends WebViewClient {

    /**
     * 0 means the owner is a WebViewAdSession, 1 a BridgeSession, and anything else a
     * WebViewSessionPublisher; an owner of the wrong kind fails the cast.
     */
    public final int mode;
    public final Object owner;

    public NativeBridgeWebViewClient(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (mode) {
            case 0: {
                String detailString = detail.toString();
                Log.w("NativeBridge", new StringBuilder().append("WebView renderer gone: ").append(detailString).append("for WebView: ").append(view).toString());
                NativeAdSession session = (WebViewAdSession) this.owner;
                // Identity check: only the session's own view gets detached, while an unrelated
                // crashed view is still destroyed and leaves the session untouched.
                if (session.getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    // Installs a fresh empty reference instead of clearing the old one, so later
                    // bridge calls through this session find no WebView.
                    session.webViewRef = new WebViewReference(null);
                }
                view.destroy();
                return true;
            }
            case 1: {
                String s = detail.toString();
                Log.w("NativeBridge", new StringBuilder().append("WebView renderer gone: ").append(s).append("for WebView: ").append(view).toString());
                BridgeSessionBase session = (BridgeSession) this.owner;
                if (session.getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    session.webViewRef = new WebViewReference(null);
                }
                view.destroy();
                return true;
            }
            default: {
                String s = detail.toString();
                Log.w("NativeBridge", new StringBuilder().append("WebView renderer gone: ").append(s).append("for WebView: ").append(view).toString());
                NativeAdSession session = (WebViewSessionPublisher) this.owner;
                if (session.getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    session.webViewRef = new WebViewReference(null);
                }
                view.destroy();
                return true;
            }
        }
    }
}
