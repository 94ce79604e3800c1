// Stand-in for the IAB Open Measurement SDK (not on Maven Central; ad SDKs ship renamed copies of it), under
// the names that the first commit's copy of its session publisher (webview/bridge) calls: the UI mode service its second copy reads the device kind from (null until activated).
package devicemode;

import android.app.UiModeManager;

public final class UiModeProvider {
    public static UiModeManager uiModeManager;
}
