package base

import android.app.Application
import app.lifecycle.AppLifecycleCallbacks
import app.lifecycle.ConsentUiHelper
import prefs.PreferenceStore

/**
 * Application base of the in-house library: gives the app-wide helpers the app context and the
 * current activity from process start.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ConsentUiHelper.appContext = applicationContext
        PreferenceStore.appContext = applicationContext
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(0))
    }
}
