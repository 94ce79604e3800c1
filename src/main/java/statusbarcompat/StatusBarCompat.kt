package statusbarcompat

import android.view.Window

/** From API 35 the bar colour is ignored; the system must not add a contrast scrim behind the status bar. */
fun prepareStatusBar(window: Window) {
    window.isStatusBarContrastEnforced = false
}
