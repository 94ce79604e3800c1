package settings

import android.app.Application
import app.systemui.ThemeMode

/** App-wide settings of the in-house library, set once at process start. */
class AppSettings(val flags: Int, val application: Application, val theme: ThemeMode) {

    companion object {
        @JvmField
        var instance: AppSettings? = null
    }
}
