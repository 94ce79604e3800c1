package R9

/** The exit dialog's pending "close the app" step, run early when the exit-waiting screen closes. */
object ExitCallbackHolder {
    var pendingCallback: (() -> Unit)? = null
}
