/*
 * A final NativeAdSession subclass that only passes its constructor arguments upward.
 */
package webview.bridge;

public final class PrimaryNativeAdSession extends NativeAdSession {

    public PrimaryNativeAdSession(String sessionId, int type) {
        super(sessionId, type);
    }
}
