package androidx.datastore.preferences.protobuf

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.lifecycle.ConsentUiHelper
import callbacks.ResultCallback
import com.adjust.sdk.AdjustConfig
import com.github.zenberix.common.CommonPermissionActivity
import systembars.SystemBarsHelper

/**
 * Static holder: [b] is the Adjust config once the splash has set Adjust up; [F] readies an
 * activity's system bars; [k] asks for runtime permissions.
 */
object P0_2 {
    @JvmField
    var b: AdjustConfig? = null

    /** Makes the edge-to-edge bar controller of [activity]'s window. */
    @JvmStatic
    fun F(activity: Activity) {
        SystemBarsHelper.controller(activity.window)
    }

    /**
     * Asks for [permissions] through CommonPermissionActivity and calls [callback] with whether
     * all are granted; when they already are, it answers at once.
     */
    @JvmStatic
    fun k(permissions: Array<String>, callback: (Boolean) -> Unit) {
        val context = ConsentUiHelper.getCurrentContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        CommonPermissionActivity.pendingCallbacks.add(ResultCallback({ callback(true) }) { callback(false) })
        context.startActivity(
            Intent(context, CommonPermissionActivity::class.java)
                .putExtra("permissions", permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
