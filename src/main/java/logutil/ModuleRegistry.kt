package logutil

/** Debug-screen actions by name (e.g. "applovin_debugger_open"), registered by the SDK set-up. */
object ModuleRegistry {
    @JvmField
    val callbacks = HashMap<String, (Any?) -> Unit>()
}
