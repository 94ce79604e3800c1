// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: its second copy's session configuration.
package sessionconfig;

import java.util.ArrayList;

import sessionapi.ScriptResource;
import sessionapi.SessionType;

public final class SessionConfig {
    public final Object adSessionType;
    public final Object partner;
    public final Object verificationResources;

    public SessionConfig(SessionType adSessionType, Object partner, ArrayList<ScriptResource> verificationResources) {
        this.adSessionType = adSessionType;
        this.partner = partner;
        this.verificationResources = verificationResources;
    }
}
