// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: the integration partner (name and version).
package partner;

public final class PartnerInfoHolder {
    public final String name;
    public final String version;

    public PartnerInfoHolder(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
