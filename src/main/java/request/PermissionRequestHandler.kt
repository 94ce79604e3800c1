package request

import android.content.Context
import permissions.PermissionResultListener

/** The answer to a permission request of [type] (e.g. "notification"), handed on to [listener]. */
class PermissionRequestHandler(
    val context: Context,
    val kind: Int,
    val type: String,
    val listener: PermissionResultListener
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        listener.onPermissionResult(granted)
    }
}
