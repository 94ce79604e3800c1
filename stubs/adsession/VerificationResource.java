// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: a verification vendor's key and parameters.
package adsession;

public final class VerificationResource {
    public final String vendorKey;
    public final String parameters;

    public VerificationResource(String vendorKey, String parameters) {
        this.vendorKey = vendorKey;
        this.parameters = parameters;
    }
}
