package prefs

/** The value [PreferenceStore.get] gives for a key that was never written. */
open class PreferenceDefault<T>(val value: T)

class IntDefault : PreferenceDefault<Int>(0)

class BooleanDefault(value: Boolean) : PreferenceDefault<Boolean>(value)

class StringDefault(value: String) : PreferenceDefault<String>(value)

class FloatDefault : PreferenceDefault<Float>(0f)

class ListDefault(value: List<String>) : PreferenceDefault<List<String>>(value)
