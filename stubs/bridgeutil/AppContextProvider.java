// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: the app context its second copy was activated with (null until then).
package bridgeutil;

import android.content.Context;

public final class AppContextProvider {
    public static final AppContextProvider instance = new AppContextProvider();

    public Context context;
}
