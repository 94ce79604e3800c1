// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: the app context it was activated with (null until then).
package internal;

import android.content.Context;

public final class OmidContextHolder {
    public static final OmidContextHolder instance = new OmidContextHolder();

    public Context context;
}
