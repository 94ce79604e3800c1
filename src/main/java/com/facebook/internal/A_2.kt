package com.facebook.internal

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import mt.driving.satelliteview.maps.services.RadarService

/** The app's service check (not Facebook's). */
object A_2 {

    /** Whether RadarService is running. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun m0(activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == RadarService::class.java.name }
    }
}
