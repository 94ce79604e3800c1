package listeners

/**
 * The onboarding paywall's preload: the splash invokes it (as paywall.PaywallCallbacks.showHandler)
 * with the action to run once the placement has loaded (or cannot be).
 */
object TestStartActionListener {
    @JvmField
    var listener: ((Any?) -> Any?)? = null
}
