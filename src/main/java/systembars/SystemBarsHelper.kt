package systembars

import android.app.Activity
import android.app.Dialog
import android.view.Window
import app.systemui.StyleHolder
import app.systemui.ThemeMode
import com.github.cyvirel.utils.system_ui.SystemUIController

/**
 * Styles the status and navigation bars of an activity or dialog window through the window's
 * [SystemUIController] (one per window, made on first use).
 */
object SystemBarsHelper {

    @JvmStatic
    fun styleStatusBar(activity: Activity, type: StyleHolder, iconType: ThemeMode) =
        controller(activity.window).requestStatusBarStyle(type, iconType)

    @JvmStatic
    fun styleNavigationBar(activity: Activity, type: StyleHolder, iconType: ThemeMode) =
        controller(activity.window).requestNavigationBarStyle(type, iconType)

    @JvmStatic
    fun styleStatusBar(dialog: Dialog, type: StyleHolder, iconType: ThemeMode) {
        dialog.window?.let { controller(it).requestStatusBarStyle(type, iconType) }
    }

    @JvmStatic
    fun styleNavigationBar(dialog: Dialog, type: StyleHolder, iconType: ThemeMode) {
        dialog.window?.let { controller(it).requestNavigationBarStyle(type, iconType) }
    }

    internal fun controller(window: Window): SystemUIController =
        SystemUIController.controllers.getOrPut(window) { SystemUIController(window) } as SystemUIController
}
