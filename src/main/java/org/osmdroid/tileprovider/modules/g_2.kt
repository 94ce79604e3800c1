package org.osmdroid.tileprovider.modules

import java.util.UUID
import prefs.PreferenceDefault
import prefs.PreferenceStore

/**
 * Static holder of the interstitial click gate: [a] counts gated clicks, [c] tells whether the
 * last one was skipped; [f] gives this install's id (made once, then kept in the settings).
 */
object g_2 {
    @JvmField
    var a: Long = 0L

    @JvmField
    var c: Boolean = false

    @JvmStatic
    fun f(): String = PreferenceStore.get("device_id", PreferenceDefault<String?>(null))
        ?: UUID.randomUUID().toString().also { PreferenceStore.put(it, "device_id") }
}
