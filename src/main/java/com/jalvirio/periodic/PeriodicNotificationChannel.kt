package com.jalvirio.periodic

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The channel of the periodic notifications. */
object PeriodicNotificationChannel {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create() = NotificationChannel("notify_me", "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
}
