// Stand-in for the Adjust SDK's helpers (com.adjust.sdk.Util): tells Adjust's own uninstall-detection push
// (its data says adjust_purpose = "uninstall detection") from the app's pushes.
package com.adjust.sdk

object Util {
    @JvmStatic
    fun isAdjustUninstallDetectionPayload(payload: Map<String, String>): Boolean =
        payload["adjust_purpose"] == "uninstall detection"
}
