package com.github.cyvirel.utils.system_ui

import systembar.IconType
import systembar.ScreenType

internal class BarRequest(
    val type: SystemUIController.BarType,
    val screenType: ScreenType,
    val iconType: IconType,
)
