package data

import settings.AppConfigDefaults

/** The local default of every remote config key the app reads (settings.AppConfigDefaults). */
class RemoteDefaults(@JvmField val values: Map<*, *>) {
    companion object {
        @JvmField
        val instance: RemoteDefaults? = RemoteDefaults(AppConfigDefaults.defaults as Map<*, *>)
    }
}
