/*
 * Runs a permission request inside a non-touchable activity and reports the outcome to a callback
 * queued in the companion's pendingCallbacks. onCreate restores its arguments, registers every
 * result launcher, then handles all-files access first (API 30+) and overlay access second through
 * their system settings screens, before asking for the rest with the runtime permission launcher.
 * Each launcher callback rechecks the real permission state and either continues with
 * requestMissingPermissions or ends in finishWithResult. finishWithResult finishes the activity
 * and calls onAllGranted for an empty or null result, otherwise onResult with the permissions
 * still missing. Arguments and dialog texts are kept in fields and round-trip through
 * onSaveInstanceState and restoreArguments under the same keys.
 */
package com.github.zenberix.common

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import callbacks.ResultCallback
import com.github.cyvirel.utils.R
import helpers.PermissionUtils
import logutil.AppLog
import java.util.ArrayDeque
import java.util.ArrayList

class CommonPermissionActivity : AppCompatActivity() {
    private var rationaleTitle: CharSequence? = null
    private var rationaleMessage: CharSequence? = null
    private var denyTitle: CharSequence? = null
    private var denyMessage: CharSequence? = null
    /**
     * Set once any rationale dialog has been shown, so requestMissingPermissions does not show it
     * a second time in this instance.
     */
    private var rationaleShown = false

    /**
     * Applied to requestedOrientation after the first request step; -1 when no orientation was
     * passed in.
     */
    private var screenOrientation : Int = -1
    /**
     * Null when neither saved state nor intent holds the array; every check then treats it as an
     * empty list, so the request ends with onAllGranted.
     */
    private var permissions: Array<String>? = null

    /**
     * Package used in settings intents; from intents it falls back to the app's own package.
     */
    private var packageName: String? = null
    private var rationaleConfirmText: String? = null
    private var deniedDialogCloseText: String? = null
    private var settingButtonText: String? = null
    private var showSettingButton: Boolean = false

    /**
     * All five launchers are lateinit and assigned only by registerLaunchers, which must run in
     * onCreate before any launch.
     */
    private lateinit var permissionRequestLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var manageExternalStorageLauncher: ActivityResultLauncher<Intent>
    private lateinit var systemAlertWindowLauncher: ActivityResultLauncher<Intent>
    private lateinit var appSettingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var permissionLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialize the context manually if the provider has not done so
        if (CommonPermissionProvider.appContext == null) {
            CommonPermissionProvider.appContext = applicationContext
            AppLog.debug("ADH_CommonPermissionProvider", "Context manually initialized")
        }

        try {
            // Zero animations, so the activity opens without a visible transition; finish() does
            // the same on exit.
            overridePendingTransition(0, 0)
            super.onCreate(savedInstanceState)
            // The window itself ignores touches, while the dialogs shown later open in their own
            // windows and still take input.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            // restoreArguments must fill the fields before anything reads them, and the launchers
            // must be registered here while the activity is being created.
            restoreArguments(savedInstanceState)
            registerLaunchers()

            // On API 30+ all-files access is checked first; if it is missing, the settings screen
            // opens and onCreate returns, leaving the remaining permissions to the
            // manageExternalStorageLauncher callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissions?.let {
                    for (permission in it) {
                        if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                            if (!hasAllFilesAccess()) {
                                openManageStorageSettings()
                                requestedOrientation = screenOrientation
                                return
                            }
                            // The permission is already held, so the loop stops and the overlay
                            // check runs next.
                            break
                        }
                    }
                }
            }

            // A missing overlay permission opens its settings screen and returns; that launcher's
            // callback finishes with only the overlay result, so other listed permissions are not
            // requested on this path.
            permissions?.let {
                for (permission in it) {
                    if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                        val canDrawOverlays = try {
                            Settings.canDrawOverlays(applicationContext)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                        if (!canDrawOverlays) {
                            openOverlaySettings()
                            requestedOrientation = screenOrientation
                            return
                        }
                        break
                    }
                }
            }

            // Reached only when neither special permission is missing, so the rationale dialog may
            // still be shown here.
            requestMissingPermissions(false)
            requestedOrientation = screenOrientation

        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * The three settings-screen callbacks that check state ignore the returned ActivityResult and
     * recheck the real permission state instead.
     */
    fun registerLaunchers() {
        systemAlertWindowLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // After the overlay settings screen the result is only the overlay state: either all
            // granted, or SYSTEM_ALERT_WINDOW reported as missing.
            val canDraw = try { Settings.canDrawOverlays(applicationContext) } catch (e: Exception) { e.printStackTrace(); false }
            if (!canDraw) finishWithResult(listOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
            else finishWithResult(null)
        }

        // After the app details screen, requestMissingPermissions(true) reports whatever is still
        // missing without asking again, or onAllGranted if nothing is.
        appSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { requestMissingPermissions(true) }

        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { finishWithResult(null) }

        // Once all-files access is granted, the rest of the list continues through
        // requestMissingPermissions(false); for example [MANAGE_EXTERNAL_STORAGE, CAMERA] with
        // CAMERA denied then launches a request for [CAMERA].
        manageExternalStorageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            // Always recheck actual permission state
            val granted = hasAllFilesAccess()

            if (!granted) {
                finishWithResult(
                    listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                )
            } else {
                requestMissingPermissions(false)
            }
        }

        permissionRequestLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            if (isFinishing) return@registerForActivityResult

            val isPermissionGranted = {permission: String ->
                PermissionUtils.isGranted(permission)
            }

            // Collects the permissions the user refused that PermissionUtils still does not report
            // as granted. On API 34+, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are not counted when
            // READ_MEDIA_VISUAL_USER_SELECTED is granted: for {CAMERA=false,
            // READ_MEDIA_IMAGES=false} with user-selected access granted, the set is {CAMERA}.
            val permanentlyDenied = results
                .filter { (permission, granted) ->
                    if (!granted && !isPermissionGranted(permission)) {
                        // Special handling for READ_MEDIA_VISUAL_USER_SELECTED
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                            (permission == Manifest.permission.READ_MEDIA_IMAGES ||
                                permission == Manifest.permission.READ_MEDIA_VIDEO) &&
                            isPermissionGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                        ) {
                            false // already granted → do not treat as denied
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                }
                .keys

            if (permanentlyDenied.isEmpty()) {
                finishWithResult(null)
            } else {
                showDeniedDialog(ArrayList(permanentlyDenied))
            }
        }
    }

    /** ---------------- Permission Logic ---------------- */
    fun requestMissingPermissions(skipRationale: Boolean) {
        // Builds the still-missing subset: overlay access via canDrawOverlays, all-files access
        // via hasAllFilesAccess, all others via PermissionUtils.isDenied.
        val permissionsToRequest = permissions?.filter { permission ->
            when (permission) {
                Manifest.permission.SYSTEM_ALERT_WINDOW -> {
                    val canDrawOverlays = try {
                        Settings.canDrawOverlays(applicationContext)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }

                    !canDrawOverlays
                }
                Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                    !hasAllFilesAccess()
                }
                else -> {
                    PermissionUtils.isDenied(permission)
                }
            }
        } ?: emptyList()

        if (permissionsToRequest.isEmpty()) {
            finishWithResult(null)
            return
        }

        // Report the missing permissions without requesting them
        if (skipRationale) {
            finishWithResult(permissionsToRequest)
            return
        }

        // A lone special permission cannot be asked for through the runtime launcher, so it is
        // reported as missing at once. In a longer list it is launched together with the others;
        // for example [SYSTEM_ALERT_WINDOW, CAMERA] has size 2 and goes to the launcher.
        val singleManageStorage = permissionsToRequest.size == 1 &&
                permissionsToRequest.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

        val singleOverlay = permissionsToRequest.size == 1 &&
                permissionsToRequest.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)

        if (singleManageStorage || singleOverlay) {
            finishWithResult(permissionsToRequest)
            return
        }

        // The rationale appears only once and only if a message was given; the request then waits
        // for the positive click, since the dialog has no other button and cannot be cancelled.
        if (!rationaleShown && !TextUtils.isEmpty(rationaleMessage)) {
            showAlertDialog(
                rationaleTitle, rationaleMessage, rationaleConfirmText,
                onPositiveClick = { requestPermissionsNow(permissionsToRequest) }
            )
            // Marked right after showing, not on click.
            rationaleShown = true
        } else {
            requestPermissionsNow(permissionsToRequest)
        }
    }

    fun requestPermissionsNow(permissionsToRequest: List<String>) {
        try {
            // If the launch throws, every permission in the list is reported as missing.
            permissionRequestLauncher.launch(permissionsToRequest.toTypedArray())
        } catch (e: Exception) {
            e.printStackTrace()
            finishWithResult(permissionsToRequest)
        }
    }

    fun openOverlaySettings() {
        // Without a stored package name, the app's own package is used for the settings URI.
        val pkgName = packageName ?: applicationContext.packageName

        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.fromParts("package", pkgName, null)
        )

        // When a rationale message is set, the settings screen opens only after the user confirms
        // it; a failed launch reports SYSTEM_ALERT_WINDOW as missing.
        if (!TextUtils.isEmpty(rationaleMessage)) {
            showAlertDialog(
                rationaleTitle, rationaleMessage, rationaleConfirmText,
                onPositiveClick = {
                    try { systemAlertWindowLauncher.launch(intent) }
                    catch (e: Exception) { e.printStackTrace(); finishWithResult(listOf(Manifest.permission.SYSTEM_ALERT_WINDOW)) }
                }
            )
            rationaleShown = true
        } else {
            try { systemAlertWindowLauncher.launch(intent) }
            catch (e: Exception) { e.printStackTrace(); finishWithResult(listOf(Manifest.permission.SYSTEM_ALERT_WINDOW)) }
        }
    }

    fun openManageStorageSettings() {
        // Does nothing below API 30, where no all-files settings screen is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                "package:$packageName".toUri()
            )

            // Uses the same confirm-then-launch pattern as the overlay path; a failed launch
            // reports MANAGE_EXTERNAL_STORAGE as missing.
            if (!TextUtils.isEmpty(rationaleMessage)) {
                showAlertDialog(
                    rationaleTitle, rationaleMessage, rationaleConfirmText,
                    onPositiveClick = {
                        try { manageExternalStorageLauncher.launch(intent) }
                        catch (e: Exception) { e.printStackTrace(); finishWithResult(listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) }
                    }
                )
                rationaleShown = true
            } else {
                try { manageExternalStorageLauncher.launch(intent) }
                catch (e: Exception) { e.printStackTrace(); finishWithResult(listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) }
            }
        }
    }

    fun hasAllFilesAccess(): Boolean {
        // Below API 30 this always returns true, so MANAGE_EXTERNAL_STORAGE is never treated as
        // missing there; an exception counts as not granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Environment.isExternalStorageManager()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else true
    }

    /** ---------------- UI Helpers ---------------- */
    fun showDeniedDialog(deniedPermissions: ArrayList<String>) {
        // A dialog is shown if any special permission was denied or a deny message exists;
        // otherwise the denied list is reported at once.
        val hasSpecialPermission = deniedPermissions.any {
            it == Manifest.permission.SYSTEM_ALERT_WINDOW || it == Manifest.permission.MANAGE_EXTERNAL_STORAGE
        } || !TextUtils.isEmpty(denyMessage)

        if (hasSpecialPermission) {
            showAlertDialog(
                title = denyTitle,
                message = denyMessage,
                positiveText = if (showSettingButton) settingButtonText else null,
                negativeText = deniedDialogCloseText,
                onPositiveClick = {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                    try { appSettingsLauncher.launch(intent) }
                    catch (e: Exception) { 
                        e.printStackTrace()
                        finishWithResult(deniedPermissions) 
                    }
                },
                onNegativeClick = { finishWithResult(deniedPermissions) }
            )
        } else {
            finishWithResult(deniedPermissions)
        }
    }

    // Restore from the saved state if present, otherwise read the intent extras
    fun restoreArguments(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, and the return keeps the extras from overwriting
        // restored values.
        savedInstanceState?.let {
            permissions       = it.getStringArray("permissions")
            rationaleTitle    = it.getCharSequence("rationale_title")
            rationaleMessage  = it.getCharSequence("rationale_message")
            denyTitle         = it.getCharSequence("deny_title")
            denyMessage       = it.getCharSequence("deny_message")
            packageName       = it.getString("package_name")
            // The settings button defaults to shown, and the confirm and close labels fall back to
            // string resources when absent.
            showSettingButton = it.getBoolean("setting_button", true)
            rationaleConfirmText = it.getString("rationale_confirm_text") ?: getString(R.string.adh_continue)
            deniedDialogCloseText = it.getString("denied_dialog_close_text") ?: getString(R.string.adh_cancel)
            settingButtonText = it.getString("setting_button_text")
            screenOrientation    = it.getInt("screen_orientation",-1)
            return
        }

        intent?.let {
            permissions       = it.getStringArrayExtra("permissions")
            rationaleTitle    = it.getCharSequenceExtra("rationale_title")
            rationaleMessage  = it.getCharSequenceExtra("rationale_message")
            denyTitle         = it.getCharSequenceExtra("deny_title")
            denyMessage       = it.getCharSequenceExtra("deny_message")
            // Only the intent path supplies a package fallback; saved state holds whatever was
            // stored at save time.
            packageName       = it.getStringExtra("package_name") ?: applicationContext.packageName
            showSettingButton = it.getBooleanExtra("setting_button", true)
            rationaleConfirmText =
                it.getStringExtra("rationale_confirm_text") ?: getString(R.string.adh_continue)
            deniedDialogCloseText =
                it.getStringExtra("denied_dialog_close_text") ?: getString(R.string.adh_cancel)
            settingButtonText    = it.getStringExtra("setting_button_text")
            screenOrientation = it.getIntExtra("screen_orientation",-1)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Handles results only for request code 10; all others are passed to super alone.
            if (requestCode == 10) {
                val deniedPermissions = ArrayList<String>()
                for (permission in permissions) {
                    if (PermissionUtils.isDenied(permission)) {
                        // A permission is listed as denied only if isDenied holds, isGranted does
                        // not, and there is no partial media access on API 34+.
                        val partialMediaAccess = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                                PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                        if (!PermissionUtils.isGranted(permission) && !partialMediaAccess) {
                            deniedPermissions.add(permission)
                        }
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    finishWithResult(null)
                    return
                }
                showDeniedDialog(deniedPermissions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception, every permission in this result is reported as missing.
            finishWithResult(permissions.toList())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match those read in restoreArguments; a new field needs both sides.
        outState.putStringArray("permissions", permissions)
        outState.putCharSequence("rationale_title", rationaleTitle)
        outState.putCharSequence("rationale_message", rationaleMessage)
        outState.putCharSequence("deny_title", denyTitle)
        outState.putCharSequence("deny_message", denyMessage)
        outState.putString("package_name", packageName)
        outState.putBoolean("setting_button", showSettingButton)
        outState.putString("setting_button_text", settingButtonText)
        outState.putString("rationale_confirm_text", rationaleConfirmText)
        outState.putString("denied_dialog_close_text", deniedDialogCloseText)
        outState.putInt("screen_orientation", screenOrientation)

        try {
            // A failure in super is logged and ignored, so the fields above are already written.
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun finish() {
        try {
            // Exit animation is suppressed to match the zero-animation entry in onCreate.
            super.finish()
            overridePendingTransition(0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** ---------------- Callback Handling ---------------- */
    fun finishWithResult(result: List<String>?) {
        try {
            finish()
            overridePendingTransition(0, 0)
            // Each call removes and notifies the head of the shared queue, even if called a second
            // time; when the queue is empty, no one is notified.
            val cb = pendingCallbacks.poll()
            if (cb != null) {
                // Null and empty lists both mean all granted; any element means some permissions
                // are still missing.
                if (result == null || result.isEmpty()) cb.fallback.onAllGranted()
                else cb.onResult(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shows a non-cancelable alert dialog; failures are ignored
    fun showAlertDialog(
        title: CharSequence?,
        message: CharSequence?,
        positiveText: String?,
        negativeText: String? = null,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null
    ) {
        try {
            // The dialog uses a fixed AppCompat light alert theme, whatever theme the activity
            // has.
            val builder = AlertDialog.Builder(
                this, AppCompatR.style.Theme_AppCompat_Light_Dialog_Alert
            )

            title?.let { builder.setTitle(it) }
            message?.let { builder.setMessage(it) }

            // Not cancelable, so the only ways out are the buttons added below.
            builder.setCancelable(false)

            // A button is added only when its text is non-null; its click runs the optional
            // callback.
            positiveText?.let {
                builder.setPositiveButton(it, DialogInterface.OnClickListener { _, _ -> onPositiveClick?.invoke() })
            }

            negativeText?.let {
                builder.setNegativeButton(it, DialogInterface.OnClickListener { _, _ -> onNegativeClick?.invoke() })
            }

            builder.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * One queue shared by every instance, created on first use; finishWithResult consumes one
         * entry per finished request.
         */
        val pendingCallbacks by lazy { ArrayDeque<ResultCallback>() }
    }
}
