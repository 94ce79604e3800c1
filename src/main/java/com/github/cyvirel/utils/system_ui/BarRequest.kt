/*
 * Holds one queued style change for a bar: which bar, its screen type and its icon type.
 */
package com.github.cyvirel.utils.system_ui

import app.systemui.ThemeMode as IconType
import app.systemui.StyleHolder as ScreenType

internal class BarRequest(
    val type: SystemUIController.BarType,
    val screenType: ScreenType,
    val iconType: IconType,
)
