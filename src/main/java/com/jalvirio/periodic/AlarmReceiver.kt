/*
 * Posts a periodic notification when its alarm fires and then arms the next alarm. onReceive
 * records the firing time in the NOTIFYME_SP preferences, checks a remote flag, builds the
 * notification from remote title and text plus the NotificationConfig icons, and posts it if the
 * content is valid. Both the disabled and enabled paths end by calling scheduleNextAlarm, so each
 * firing keeps the chain going. scheduleNextAlarm reads the stored firing time back to compute the
 * next trigger.
 */
package com.jalvirio.periodic

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.facebook.A_2
import app.config.RemoteConfig
import logutil.AppLog
import notifdata.NotificationContent
import notification.NotificationConfig
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

open class AlarmReceiver : BroadcastReceiver() {

    final override fun onReceive(context: Context, intent: Intent) {
        val notifTime = System.currentTimeMillis()
        AppLog.logDebug("ADH_PERIODIC_NOTIF", "Notification time reached at ${Date(notifTime)}")

        // Creates the shared A_2.b holder on first use, wrapping the NOTIFYME_SP preferences;
        // scheduleNextAlarm repeats the same lazy setup.
        if (A_2.b == null) {
            val preferences = A_2()
            preferences.a = context.applicationContext.getSharedPreferences("NOTIFYME_SP", Context.MODE_PRIVATE)
            A_2.b = preferences
        }
        // This runs before the enabled check, so even a disabled firing counts as the last
        // notification time and the next alarm is measured from now.
        A_2.b!!.a.edit().putLong("last_notif_time", notifTime).apply()

        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        // If the flag is absent, the default false skips the notification but still reschedules,
        // so the alarm keeps firing.
        if (!RemoteConfig.instance!!.getBoolean("notif_periodic_enabled", false)) {
            AppLog.logDebug("ADH_PERIODIC_NOTIF", "Notification is disabled")
            scheduleNextAlarm(context)
            return
        }

        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val remoteConfig = RemoteConfig.instance!!
        val notifInfo = NotificationConfig.instance
        val notifContent = NotificationContent().apply {
            setData(
                remoteConfig.getString("notif_periodic_title"),
                remoteConfig.getString("notif_periodic_text"),
                notifInfo.smallIcon,
                notifInfo.largeIcon
            )

        }

        // Invalid content posts nothing but still falls through to the reschedule below.
        if (notifContent.isValid()) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from Android O onward, so older versions skip this
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(PeriodicNotificationChannel.create())
            }

            // Build the notification
            val builder = NotificationCompat.Builder(
                context, "notify_me"
            ).setContentTitle(notifContent.getTitle()).setContentText(notifContent.getContent())
                .setSmallIcon(notifContent.getSmallIcon()).setSound(
                    RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION
                    )
                )
                    .setAutoCancel(true)

            val largeIcon = BitmapFactory.decodeResource(
                context.resources, notifContent.getLargeIcon()
            )
            builder.setLargeIcon(largeIcon)

            // Click action to open the target App
            val intentToOpen = NotificationConfig.instance.mainActivity as Intent?
                ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            // These extras let the launched activity tell that it was opened from this periodic
            // notification.
            intentToOpen.putExtra("notification_clicked", true)
            intentToOpen.putExtra("notification_type", "periodic")
            // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of an existing matching
            // pending intent instead of creating a second one.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intentToOpen, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The notification is then posted under the fixed id 4242, so each firing replaces the
            // previous one rather than stacking.
            builder.setContentIntent(pendingIntent)

            // Show the notification
            notificationManager.notify(4242, builder.build())
            AppLog.logDebug("ADH_PERIODIC_NOTIF", "Notification send at ${Date(System.currentTimeMillis())}\n$notifContent")
        } else {
            AppLog.e("ADH_PERIODIC_NOTIF", "Unvalid notification!!")
        }
        scheduleNextAlarm(context)
    }

    companion object {
        // Minimum 12 hours notification period
        private val HALF_DAY_MILLIS = TimeUnit.HOURS.toMillis(12)
        /**
         * Schedules the next periodic notification alarm
         */
        fun scheduleNextAlarm(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            
            val intent = Intent(context, AlarmReceiver::class.java)
            // Request code 4241 and this explicit intent identify the single periodic alarm;
            // FLAG_CANCEL_CURRENT discards any earlier pending intent before a fresh one is made.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                4241,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )

            if (RemoteConfig.instance == null) {
                RemoteConfig.instance = RemoteConfig(2)
            }
            val periodDays = RemoteConfig.instance!!.getLong("notif_periodic_day_period")
            var periodMillis = TimeUnit.DAYS.toMillis(periodDays)
            // Enforces the 12-hour floor. A period of 0 days gives 0 ms, which is raised to 12
            // hours.
            if (periodMillis < HALF_DAY_MILLIS) {
                periodMillis = HALF_DAY_MILLIS
            } 
            if (A_2.b == null) {
                val preferences = A_2()
                preferences.a = context.applicationContext.getSharedPreferences("NOTIFYME_SP", Context.MODE_PRIVATE)
                A_2.b = preferences
            }
            // If nothing has fired yet this is 0, so the sum below is in the past and the next
            // check moves it to now plus the period.
            val lastNotifTime = A_2.b!!.a.getLong("last_notif_time", 0L)
            var nextAlarmTime = lastNotifTime + periodMillis

            // Example: last firing Monday 09:00 with a 1-day period gives Tuesday 09:00. If it is
            // already Wednesday, the alarm is instead set one period from now.
            if (nextAlarmTime < System.currentTimeMillis()) {
                nextAlarmTime = System.currentTimeMillis() + periodMillis
            }
            val calendar = Calendar.getInstance().apply {
                timeInMillis = nextAlarmTime
            }
            // The hour is taken in the device's default time zone.
            val hour = calendar.get(Calendar.HOUR_OF_DAY)

            // Times from 22:00 up to 08:00 are pushed 12 hours later. For example, 23:30 becomes
            // 11:30 the next day and 07:00 becomes 19:00.
            if (hour >= 22 || hour < 8) { // 10 PM - 8 AM
                val newTime = nextAlarmTime + TimeUnit.HOURS.toMillis(12)
                AppLog.logDebug("ADH_PERIODIC_NOTIF", "Notification time adjusted from ${Date(nextAlarmTime)} to ${Date(newTime)} to avoid inappropriate hours")
                nextAlarmTime = newTime
            }

            AppLog.logDebug("ADH_PERIODIC_NOTIF", "Next Trigger: ${Date(nextAlarmTime)}")

            // Cancelling first ensures only one alarm is pending. AlarmManager.set is inexact from
            // API 19, so delivery may come somewhat after nextAlarmTime.
            alarmManager.cancel(pendingIntent)
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                nextAlarmTime,
                pendingIntent
            )
        }
    }
}
