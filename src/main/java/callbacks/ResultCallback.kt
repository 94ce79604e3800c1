package callbacks

/**
 * The answer to one permission request of CommonPermissionActivity: [fallback] runs when every
 * permission is granted, [onResult] gets the ones still denied.
 */
class ResultCallback(val fallback: Granted, private val denied: (List<String>) -> Unit) {

    fun interface Granted {
        fun onAllGranted()
    }

    fun onResult(deniedPermissions: List<String>) = denied(deniedPermissions)
}
