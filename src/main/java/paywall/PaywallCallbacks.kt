package paywall

/** Shows the onboarding paywall, then runs the callback it is given once it closes. */
object PaywallCallbacks {
    @JvmField
    var showHandler: ((() -> Unit) -> Unit)? = null
}
