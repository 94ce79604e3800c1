// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: what a session is configured with.
package adsession;

import java.util.ArrayList;

public final class AdSessionConfiguration {
    public final Object adSessionType;
    public final Object partner;
    public final Object contentUrl;
    public final Object customReferenceData;
    public final Object verificationResources;

    public AdSessionConfiguration(AdSessionType adSessionType, Object partner, String contentUrl,
            String customReferenceData, ArrayList<VerificationResource> verificationResources) {
        this.adSessionType = adSessionType;
        this.partner = partner;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
        this.verificationResources = verificationResources;
    }
}
