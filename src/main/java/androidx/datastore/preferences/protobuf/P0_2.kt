package androidx.datastore.preferences.protobuf

import android.app.Activity
import com.adjust.sdk.AdjustConfig
import systembars.SystemBarsHelper

/** Static holder: [b] is the Adjust config once the splash has set Adjust up; [F] readies an activity's system bars. */
object P0_2 {
    @JvmField
    var b: AdjustConfig? = null

    /** Makes the edge-to-edge bar controller of [activity]'s window. */
    @JvmStatic
    fun F(activity: Activity) {
        SystemBarsHelper.controller(activity.window)
    }
}
