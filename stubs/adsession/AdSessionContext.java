// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: the context a session starts in (its id).
package adsession;

public final class AdSessionContext {
    public final String adSessionId;

    public AdSessionContext(String adSessionId) { this.adSessionId = adSessionId; }
}
