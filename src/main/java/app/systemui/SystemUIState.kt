/*
 * Groups the status and navigation bar styles with their icon ThemeModes.
 */
package app.systemui

data class SystemUIState(
    val statusBarType: StyleHolder,
    val navigationBarType: StyleHolder,
    val statusBarIconType: ThemeMode,
    val navigationBarIconType: ThemeMode
)
