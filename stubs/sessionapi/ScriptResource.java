// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: its second copy's verification vendor key and parameters.
package sessionapi;

public final class ScriptResource {
    public final String vendorKey;
    public final String parameters;

    public ScriptResource(String vendorKey, String parameters) {
        this.vendorKey = vendorKey;
        this.parameters = parameters;
    }
}
