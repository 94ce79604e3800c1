// Stand-in for Firebase Analytics. There is no Firebase backend here: events are logged to logcat and
// kept in memory; the app instance id is made once per install and kept in the app's preferences.
package com.google.firebase.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor(private val context: Context) {

    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    val events = ArrayList<Pair<String, Bundle?>>()
    val consent = HashMap<ConsentType, ConsentStatus>()

    val appInstanceId: Task<String>
        get() {
            val prefs = context.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE)
            var id = prefs.getString("app_instance_id", null)
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "")
                prefs.edit().putString("app_instance_id", id).apply()
            }
            return Tasks.forResult(id)
        }

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
        Log.d("FA", "Logging event: $name, $params")
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(consentSettings)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        internal var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics {
            if (instance == null) instance = FirebaseAnalytics(context.applicationContext)
            return instance!!
        }
    }
}
