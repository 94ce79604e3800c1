package com.vungle.ads.internal.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The channel of the periodic notifications. */
object a_2 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun a() = NotificationChannel("notify_me", "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
}
