package org.osmdroid.tileprovider.modules

/** Static holder of the interstitial click gate: [a] counts gated clicks, [c] tells whether the last one was skipped. */
object g_2 {
    @JvmField
    var a: Long = 0L

    @JvmField
    var c: Boolean = false
}
