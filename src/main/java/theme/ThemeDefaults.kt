package theme

import app.systemui.ThemeMode

/** The theme the in-house screens use unless the app sets another. */
object ThemeDefaults {
    @JvmField
    val DEFAULTS = ThemeMode.LIGHT
}
