package com.facebook.appevents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import com.facebook.internal.A_2
import mt.driving.satelliteview.maps.services.RadarService

/** The app's flag (not Facebook's): set while the rate, store or exit flow sends the user away. */
object i_2 {
    @JvmField
    var a: Boolean = false

    /** Binds [connection] to RadarService, starting the service first when it is not running. */
    @JvmStatic
    fun c(activity: Activity, connection: ServiceConnection) {
        val serviceIntent = Intent(activity, RadarService::class.java)
        activity.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
        if (!A_2.m0(activity)) {
            activity.startService(serviceIntent)
        }
    }
}
