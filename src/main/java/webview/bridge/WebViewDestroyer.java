/*
 * Runnable that destroys a WebView taken from one of three session kinds. The view is read from
 * the session at construction, so later changes to the session's field do not change which view is
 * destroyed. Mode only records the source kind, and every branch of run does the same thing.
 */
package webview.bridge;

import android.webkit.WebView;

import nativebridge.BridgeSession;

import statepublisher.WebViewSessionPublisher;

public final class WebViewDestroyer implements Runnable {
    public final int mode;
    public final WebView webView;

    public WebViewDestroyer(WebViewAdSession adSession) {
        this.mode = 0;
        this.webView = adSession.webView;
    }

    public WebViewDestroyer(BridgeSession session) {
        this.mode = 1;
        this.webView = session.webView;
    }

    public WebViewDestroyer(WebViewSessionPublisher session) {
        this.mode = 2;
        this.webView = session.webView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                WebView webView = this.webView;
                webView.destroy();
                return;
            }
            case 1: {
                WebView webView = this.webView;
                webView.destroy();
                return;
            }
            default: {
                WebView webView = this.webView;
                webView.destroy();
                return;
            }
        }
    }

}
