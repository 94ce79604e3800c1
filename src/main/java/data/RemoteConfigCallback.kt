package data

/** Hears when a remote config fetch started by RemoteConfig.initialize/fetchRemoteConfig ends. */
fun interface RemoteConfigCallback {
    fun onComplete(successful: Boolean)
}
