package defaults

/** Load timeouts (ms) by timeout key, used when remote config gives none; no key has one of its own. */
object ClickDefaults {
    @JvmField
    val Default_Timeout_Display_Map: Map<String, Long> = emptyMap()
}
