package ratedialog

import android.content.Context
import android.content.SharedPreferences

/**
 * Responsible for interaction with [SharedPreferences]
 *
 * @param context application or activity context
 */
internal class RatePrefs(context: Context) {

    companion object {
        internal var instance: RatePrefs? = null
    }

    val prefs: SharedPreferences = context.applicationContext
        .getSharedPreferences("RATE_DIALOG", Context.MODE_PRIVATE)

    var sessionCount = prefs.getInt("RATE_SESSION_COUNT", 0)
}
