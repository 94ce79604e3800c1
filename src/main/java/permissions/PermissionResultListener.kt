package permissions

/** The answer to a runtime permission request. */
interface PermissionResultListener {
    fun onPermissionResult(isGranted: Boolean)
}
